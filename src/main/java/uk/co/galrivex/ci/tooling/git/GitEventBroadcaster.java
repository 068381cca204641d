/*
 * Acts as a GitEventListener itself, relaying each received push event through an Announcer built
 * for that interface to the listeners registered here.
 */
package uk.co.galrivex.ci.tooling.git;

import uk.co.galrivex.lang.Announcer;

public class GitEventBroadcaster implements GitEventListener {
    private final Announcer<GitEventListener> announcer;

    public GitEventBroadcaster(){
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
        // Count comes from the announcer, which holds every registered listener.
        return announcer.numberListeners();
    }
}
