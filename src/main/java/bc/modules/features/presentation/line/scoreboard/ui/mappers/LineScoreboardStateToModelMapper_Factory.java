/*
 * Supplies LineScoreboardStateToModelMapper through Dagger's Factory interface; with no
 * dependencies to resolve, get() builds a new mapper on each call.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers;

import dagger.internal.Factory;

public final class LineScoreboardStateToModelMapper_Factory implements Factory<LineScoreboardStateToModelMapper> {
    @Override
    public LineScoreboardStateToModelMapper get() {
        return newInstance();
    }

    public static LineScoreboardStateToModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LineScoreboardStateToModelMapper newInstance() {
        return new LineScoreboardStateToModelMapper();
    }

    /**
     * One factory with no state is shared by all create() callers and created on first use.
     */
    private static final class InstanceHolder {
        private static final LineScoreboardStateToModelMapper_Factory INSTANCE = new LineScoreboardStateToModelMapper_Factory();
    }
}
