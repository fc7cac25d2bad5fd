/*
 * Lets Dagger build DataBlockOutcomesUIMapperImpl, whose single dependency is a
 * RowOutcomesUiModelsMapper typed on LineScoreboardOutcomesGroupBlock. The factory keeps that
 * provider and resolves it only in get(), passing the result through newInstance to the
 * constructor, so every get() call yields a new mapper.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks;

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows.RowOutcomesUiModelsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBlockOutcomesUIMapperImpl_Factory
        implements Factory<DataBlockOutcomesUIMapperImpl> {
    private final Provider<RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock>> rowsMapperProvider;

    public DataBlockOutcomesUIMapperImpl_Factory(Provider<RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock>> rowsMapperProvider) {
        this.rowsMapperProvider = rowsMapperProvider;
    }

    @Override
    public DataBlockOutcomesUIMapperImpl get() {
        // Whether repeated calls share one rows mapper depends on how the provider is scoped, not
        // on this factory.
        return newInstance(rowsMapperProvider.get());
    }

    public static DataBlockOutcomesUIMapperImpl_Factory create(Provider<RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock>> rowsMapperProvider) {
        return new DataBlockOutcomesUIMapperImpl_Factory(rowsMapperProvider);
    }

    public static DataBlockOutcomesUIMapperImpl newInstance(RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock> rowsMapper) {
        return new DataBlockOutcomesUIMapperImpl(rowsMapper);
    }
}
