/*
 * Holds five int values for audio attributes, each fixed at construction.
 */
package media;

/** How audio is played: the values of its AudioAttributes. */
public final class AudioSettings {
    public final int contentType;
    public final int flags;
    public final int usage;
    /**
     * The setters for these two exist only from API 29 and API 32 on, as AudioApi29 and AudioApi32
     * show.
     */
    public final int capturePolicy;
    public final int spatialization;

    public AudioSettings(int contentType, int flags, int usage, int capturePolicy, int spatialization) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.capturePolicy = capturePolicy;
        this.spatialization = spatialization;
    }
}
