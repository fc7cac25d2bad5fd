/*
 * Tells Dagger which concrete class to use for each scoreboard outcome mapper interface that the
 * fragment graph needs. The generic interfaces are bound once per type argument, so
 * OutcomeUIModelMapper, RowOutcomesUiModelsMapper and BlockOutcomesUIMapper each resolve to a
 * different implementation depending on the outcome, block or group-data type requested. The two
 * list mappers share one interface and are told apart by name. No binding carries a scope, so each
 * injection point receives a new instance.
 */
package bc.modules.features.presentation.line.scoreboard.ui.di

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupData
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks.BaseBlockOutcomesUIMapperImpl
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks.BlockOutcomesUIMapper
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks.DataBlockOutcomesUIMapperImpl
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks.RowsBlockOutcomesUIMapperImpl
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes.BaseOutcomeUIModelMapperImpl
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes.FullOutcomeUIModelMapperImpl
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes.InfoOutcomeUIModelMapperImpl
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes.OutcomeUIModelMapper
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist.LineScoreboardOutcomesListMapper
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist.OneColumnOutcomesListMapperImpl
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist.OutcomesListMapperProvider
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist.OutcomesListMapperProviderImpl
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist.TwoColumnsOutcomesListMapperImpl
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows.BaseRowOutcomesUiModelsMapperImpl
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows.DoubleRowOutcomesUIModelsMapper
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows.RowOutcomesUiModelsMapper
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows.SingleRowOutcomesUiModelsMapper
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows.TripleRowOutcomesUiModelsMapperMapper
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.title.OutcomesGroupTitleMapper
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.title.OutcomesGroupTitleMapperImpl

import dagger.Binds

import javax.inject.Named

import dagger.Module

@Module
internal interface LineScoreboardModule {

    /**
     * The type argument is part of the binding key: a request for
     * OutcomeUIModelMapper<LineScoreboardOutcome> gets this class, the Info and Full requests
     * below get their own classes, and any other argument has no binding.
     */
    @Binds
    fun bindsBaseOutcomeUIModelMapperImplToOutcomeUIModelMapper(
        impl: BaseOutcomeUIModelMapperImpl
    ): OutcomeUIModelMapper<LineScoreboardOutcome>

    @Binds
    fun bindsInfoOutcomeUIModelMapperImplToOutcomeUIModelMapper(
        impl: InfoOutcomeUIModelMapperImpl
    ): OutcomeUIModelMapper<LineScoreboardOutcome.Info>

    @Binds
    fun bindsFullOutcomeUIModelMapperImplToOutcomeUIModelMapper(
        impl: FullOutcomeUIModelMapperImpl
    ): OutcomeUIModelMapper<LineScoreboardOutcome.Full>

    /**
     * Both list mappers share one interface, so a qualifier is required; an injection site must
     * repeat the exact string, and an unqualified request for LineScoreboardOutcomesListMapper
     * finds no binding.
     */
    @Binds
    @Named("OneColumnMapper")
    fun bindsOneColumnOutcomesListMapperImplToLineScoreboardOutcomesListMapper(
        impl: OneColumnOutcomesListMapperImpl
    ): LineScoreboardOutcomesListMapper

    @Binds
    @Named("TwoColumnMapper")
    fun bindsTwoColumnsOutcomesListMapperImplToLineScoreboardOutcomesListMapper(
        impl: TwoColumnsOutcomesListMapperImpl
    ): LineScoreboardOutcomesListMapper

    @Binds
    fun bindsOutcomesListMapperProviderImplToOutcomesListMapperProvider(
        impl: OutcomesListMapperProviderImpl
    ): OutcomesListMapperProvider

    /**
     * Row mappers are keyed by block type, so One, Two and Three each map to their own
     * implementation; the base LineScoreboardOutcomesGroupBlock key at the end of the module is a
     * separate binding and is not used in their place.
     */
    @Binds
    fun bindsSingleRowOutcomesUiModelsMapperToRowOutcomesUiModelsMapper(
        impl: SingleRowOutcomesUiModelsMapper
    ): RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.One>

    @Binds
    fun bindsDoubleRowOutcomesUIModelsMapperToRowOutcomesUiModelsMapper(
        impl: DoubleRowOutcomesUIModelsMapper
    ): RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.Two>

    @Binds
    fun bindsTripleRowOutcomesUiModelsMapperMapperToRowOutcomesUiModelsMapper(
        impl: TripleRowOutcomesUiModelsMapperMapper
    ): RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.Three>

    @Binds
    fun bindsOutcomesGroupTitleMapperImplToOutcomesGroupTitleMapper(
        impl: OutcomesGroupTitleMapperImpl
    ): OutcomesGroupTitleMapper

    /**
     * Group data follows the same keying: LineScoreboardOutcomesGroupData, Data and Rows are three
     * independent keys, so a request for the supertype never returns the Data or Rows mapper.
     */
    @Binds
    fun bindsBaseBlockOutcomesUIMapperImplToBlockOutcomesUIMapper(
        impl: BaseBlockOutcomesUIMapperImpl
    ): BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData>

    @Binds
    fun bindsDataBlockOutcomesUIMapperImplToBlockOutcomesUIMapper(
        impl: DataBlockOutcomesUIMapperImpl
    ): BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData.Data>

    @Binds
    fun bindsRowsBlockOutcomesUIMapperImplToBlockOutcomesUIMapper(
        impl: RowsBlockOutcomesUIMapperImpl
    ): BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData.Rows>

    /**
     * Dagger does not match keys by subtype, so this binding serves only requests typed with
     * LineScoreboardOutcomesGroupBlock itself and never requests for One, Two or Three.
     */
    @Binds
    fun bindsBaseRowOutcomesUiModelsMapperImplToRowOutcomesUiModelsMapper(
        impl: BaseRowOutcomesUiModelsMapperImpl
    ): RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock>
}
