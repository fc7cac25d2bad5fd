/*
 * Lets Dagger construct BaseBlockOutcomesUIMapperImpl from two BlockOutcomesUIMapper dependencies,
 * one typed on LineScoreboardOutcomesGroupData.Data and one on
 * LineScoreboardOutcomesGroupData.Rows. Both providers are stored at construction and resolved
 * together each time get() runs. get() forwards the two mappers to newInstance and from there to
 * the constructor.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks;

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseBlockOutcomesUIMapperImpl_Factory
        implements Factory<BaseBlockOutcomesUIMapperImpl> {
    /**
     * The Data versus Rows type argument is all that distinguishes this provider from the next
     * one; both keep the same Data-then-Rows order in every signature below.
     */
    private final Provider<BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData.Data>> dataBlockMapperProvider;

    private final Provider<BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData.Rows>> rowsBlockMapperProvider;

    public BaseBlockOutcomesUIMapperImpl_Factory(Provider<BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData.Data>> dataBlockMapperProvider, Provider<BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData.Rows>> rowsBlockMapperProvider) {
        this.dataBlockMapperProvider = dataBlockMapperProvider;
        this.rowsBlockMapperProvider = rowsBlockMapperProvider;
    }

    @Override
    public BaseBlockOutcomesUIMapperImpl get() {
        return newInstance(dataBlockMapperProvider.get(), rowsBlockMapperProvider.get());
    }

    public static BaseBlockOutcomesUIMapperImpl_Factory create(Provider<BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData.Data>> dataBlockMapperProvider, Provider<BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData.Rows>> rowsBlockMapperProvider) {
        return new BaseBlockOutcomesUIMapperImpl_Factory(dataBlockMapperProvider, rowsBlockMapperProvider);
    }

    /**
     * Parameters stay in Data-then-Rows order, matching the constructor it calls.
     */
    public static BaseBlockOutcomesUIMapperImpl newInstance(BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData.Data> dataBlockMapper, BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData.Rows> rowsBlockMapper) {
        return new BaseBlockOutcomesUIMapperImpl(dataBlockMapper, rowsBlockMapper);
    }
}
