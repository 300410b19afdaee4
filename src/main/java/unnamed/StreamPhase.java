/*
 * Phases a stream moves through, from start to full completion.
 */
package unnamed;

public enum StreamPhase {
    STARTED,

    FRAME_INFO_COMPLETE,

    STREAM_RESULTS_COMPLETE,

    COMPLETE
}
