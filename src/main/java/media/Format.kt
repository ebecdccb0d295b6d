package media

import java.util.UUID

/**
 * A media format, with the DRM scheme its samples are protected by (null when in the clear).
 */
class Format(val drmScheme: UUID?)
