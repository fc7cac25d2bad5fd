/*
 * Lets Dagger build RowsBlockOutcomesUIMapperImpl from one provider of a RowOutcomesUiModelsMapper
 * over LineScoreboardOutcomesGroupBlock, the same dependency type the data-block mapper uses. The
 * provider stays unresolved until get(), which resolves it and hands the mapper to newInstance,
 * which invokes the constructor directly.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks;

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows.RowOutcomesUiModelsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RowsBlockOutcomesUIMapperImpl_Factory
        implements Factory<RowsBlockOutcomesUIMapperImpl> {
    private final Provider<RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock>> rowsMapperProvider;

    public RowsBlockOutcomesUIMapperImpl_Factory(Provider<RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock>> rowsMapperProvider) {
        this.rowsMapperProvider = rowsMapperProvider;
    }

    @Override
    public RowsBlockOutcomesUIMapperImpl get() {
        return newInstance(rowsMapperProvider.get());
    }

    public static RowsBlockOutcomesUIMapperImpl_Factory create(Provider<RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock>> rowsMapperProvider) {
        return new RowsBlockOutcomesUIMapperImpl_Factory(rowsMapperProvider);
    }

    /**
     * Usable without Dagger when a rows mapper is already at hand; it performs no checks on the
     * argument.
     */
    public static RowsBlockOutcomesUIMapperImpl newInstance(RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock> rowsMapper) {
        return new RowsBlockOutcomesUIMapperImpl(rowsMapper);
    }
}
