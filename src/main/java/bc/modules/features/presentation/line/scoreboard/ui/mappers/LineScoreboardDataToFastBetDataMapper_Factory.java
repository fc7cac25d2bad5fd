/*
 * Supplies LineScoreboardDataToFastBetDataMapper through Dagger's Factory interface; the mapper
 * takes no arguments, so get() simply builds a new one per call.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers;

import dagger.internal.Factory;

public final class LineScoreboardDataToFastBetDataMapper_Factory
        implements Factory<LineScoreboardDataToFastBetDataMapper> {
    @Override
    public LineScoreboardDataToFastBetDataMapper get() {
        return newInstance();
    }

    public static LineScoreboardDataToFastBetDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LineScoreboardDataToFastBetDataMapper newInstance() {
        return new LineScoreboardDataToFastBetDataMapper();
    }

    /**
     * The JVM builds this only when create() first reads it, so every caller shares one lazily
     * created factory.
     */
    private static final class InstanceHolder {
        private static final LineScoreboardDataToFastBetDataMapper_Factory INSTANCE = new LineScoreboardDataToFastBetDataMapper_Factory();
    }
}
