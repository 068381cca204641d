/*
 * Checks that a broadcaster relays a push to its registered listeners in order, including another
 * broadcaster registered as a listener, and that a listener's exception reaches the caller
 * unchanged.
 */
package uk.co.galrivex.ci.tooling.git;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class GitEventBroadcasterTest {

    @Test
    public void pushReachesEveryListenerOnceInOrder() {
        GitPushEvent event = new GitPushEvent();
        List<String> calls = new ArrayList<>();
        GitEventBroadcaster inner = new GitEventBroadcaster();
        inner.registerListener(e -> calls.add(e == event ? "inner" : "other"));
        GitEventBroadcaster broadcaster = new GitEventBroadcaster();
        broadcaster.registerListener(e -> calls.add(e == event ? "first" : "other"));
        // The nested broadcaster counts as one subscriber, so its own listener is reached through
        // it but is not part of the total of 2.
        broadcaster.registerListener(inner);

        broadcaster.onPush(event);

        assertEquals(List.of("first", "inner"), calls);
        assertEquals(2, broadcaster.numberSubscribers());
    }

    @Test
    public void listenerExceptionReachesCallerAsItself() {
        RuntimeException failure = new IllegalStateException();
        GitEventBroadcaster broadcaster = new GitEventBroadcaster();
        broadcaster.registerListener(e -> {
            throw failure;
        });

        // assertSame checks for the very instance thrown, so a wrapped exception would fail.
        assertSame(failure, assertThrows(RuntimeException.class,
                () -> broadcaster.onPush(new GitPushEvent())));
    }
}
