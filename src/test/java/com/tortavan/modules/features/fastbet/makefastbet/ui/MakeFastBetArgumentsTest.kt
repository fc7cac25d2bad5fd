/*
 * Round-trips a MakeFastBetArgumentsUiModel through an Android Parcel under Robolectric and maps
 * the result to the domain model. This checks that the fields survive parcelling and are renamed
 * or converted on the way. compositeId becomes basketItemId, kf becomes coefficient, is_live 1
 * becomes isLive true, and the LiveSearchScreen source becomes LiveSearchFragment.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui

import android.app.Application
import android.os.Parcel
import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetDataSourceType
import com.tortavan.modules.features.fastbet.makefastbet.ui.mappers.MakeFastBetArgumentsUiToDomainMapper
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetAnalyticsData
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetArgumentsUiModel
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetDataSourceUiType
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.ParcelableBetCompositeId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MakeFastBetArgumentsTest {

    @Test
    fun argumentsSurviveTheParcelAndReachTheDomainModel() {
        val arguments = MakeFastBetArgumentsUiModel(
            compositeId = ParcelableBetCompositeId(300L, 3, "1.5"),
            id_pos = 3, name_ev = "A - B", kf = 2.5, lvt = "1.5", id_ch = 20L, id_ev = 300L,
            id_ev_update = 299L, is_live = 1, type_ch = 4L, sportId = 1L, unCombinableOutcome = false,
            makeFastBetAnalyticsData = MakeFastBetAnalyticsData(
                null, null, null, "2024-1-5 9:7", "tpl", null, "2nd half", null, null, null, 299L
            ),
            additionalBasketItemId = ParcelableBetCompositeId(299L, 3, "1.5"),
            isDependOutcome = true,
            source = MakeFastBetDataSourceUiType.LiveSearchScreen,
        )
        // A Parcel's read position follows its writes, so it must be rewound to 0 before
        // createFromParcel, or reading would start past the written data.
        val parcel = Parcel.obtain()
        arguments.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val domain = MakeFastBetArgumentsUiToDomainMapper()
            .map(MakeFastBetArgumentsUiModel.createFromParcel(parcel))
        // Recycled only after the domain model is built from the read copy.
        parcel.recycle()

        assertEquals(BetCompositeId(300L, 3, "1.5"), domain.basketItemId)
        assertEquals(BetCompositeId(299L, 3, "1.5"), domain.additionalBasketItemId)
        assertEquals(2.5, domain.coefficient!!, 0.0)
        assertTrue(domain.isLive)
        assertEquals(4L, domain.typeСh)
        // "2nd half" is the seventh analytics argument and comes back as currentTimeName.
        assertEquals("2nd half", domain.analyticsData?.currentTimeName)
        assertTrue(domain.isDependOutcome)
        assertEquals(MakeFastBetDataSourceType.LiveSearchFragment, domain.source)
    }
}
