/*
 * Supplies ScoreboardAddFastBetUiLabelToFastBetEventDataMapper through Dagger's Factory interface;
 * the mapper takes no constructor arguments, so get() delegates to newInstance and returns a new
 * mapper each time.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers;

import dagger.internal.Factory;

public final class ScoreboardAddFastBetUiLabelToFastBetEventDataMapper_Factory implements Factory<ScoreboardAddFastBetUiLabelToFastBetEventDataMapper> {
    @Override
    public ScoreboardAddFastBetUiLabelToFastBetEventDataMapper get() {
        return newInstance();
    }

    public static ScoreboardAddFastBetUiLabelToFastBetEventDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ScoreboardAddFastBetUiLabelToFastBetEventDataMapper newInstance() {
        return new ScoreboardAddFastBetUiLabelToFastBetEventDataMapper();
    }

    /**
     * Single factory, created lazily and returned by every create() call.
     */
    private static final class InstanceHolder {
        private static final ScoreboardAddFastBetUiLabelToFastBetEventDataMapper_Factory INSTANCE = new ScoreboardAddFastBetUiLabelToFastBetEventDataMapper_Factory();
    }
}
