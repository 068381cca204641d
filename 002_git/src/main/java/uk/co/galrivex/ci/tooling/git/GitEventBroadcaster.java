package uk.co.galrivex.ci.tooling.git;

import uk.co.galrivex.lang.Announcer;

/**
 * Fans each push event out to every registered listener, and is itself a GitEventListener, so it
 * can be registered wherever one listener is expected.
 */
public class GitEventBroadcaster implements GitEventListener {

    private final Announcer<GitEventListener> announcer;

    public GitEventBroadcaster() {
        announcer = Announcer.to(GitEventListener.class);
    }

    public void registerListener(GitEventListener listener) {
        announcer.addListener(listener);
    }

    @Override
    public void onPush(GitPushEvent event) {
        announcer.announce().onPush(event);
    }

    public int numberSubscribers() {
        return announcer.numberListeners();
    }
}
