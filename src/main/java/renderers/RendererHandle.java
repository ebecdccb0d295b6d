package renderers;

/** A renderer that the app hands in. */
public interface RendererHandle {
}
