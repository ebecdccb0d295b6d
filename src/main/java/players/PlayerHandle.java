package players;

/** A player that the app hands in. */
public interface PlayerHandle {
}
