package uk.co.galrivex.ci.tooling.git;

/**
 * Receives git push events.
 */
public interface GitEventListener {
    /**
     * Throwing here skips listeners registered after this one in a broadcaster.
     */
    void onPush(GitPushEvent event);
}
