package uk.co.galrivex.ci.tooling.git;

/**
 * A git push, handed to each {@link GitEventListener}.
 */
public class GitPushEvent {
}
