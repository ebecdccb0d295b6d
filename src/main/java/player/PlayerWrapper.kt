package player

import video.RendererListener

/**
 * Listens to the renderers on behalf of [player].
 */
class PlayerWrapper(val player: ExoPlayerImpl) : RendererListener
