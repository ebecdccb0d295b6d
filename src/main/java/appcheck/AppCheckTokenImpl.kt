package appcheck

import android.util.Base64
import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import tokens.AppCheckToken

/**
 * An App Check token with when it was received and how long it lasts, in milliseconds.
 */
class AppCheckTokenImpl(override val token: String, val receivedAt: Long, val expiresIn: Long) : AppCheckToken {
    companion object {
        /** Reads the JSON that is stored for a default token, or null when it is not such JSON. */
        fun fromStoredJson(json: String): AppCheckTokenImpl? = try {
            val o = JSONObject(json)
            AppCheckTokenImpl(o.getString("token"), o.getLong("receivedAt"), o.getLong("expiresIn"))
        } catch (e: JSONException) {
            Log.e(TokenStorage.logger.tag, "Could not read stored token: " + e.message)
            null
        }

        /** Reads the issue and expiry times (seconds) from a raw JWT, or null when it is not one. */
        fun fromRawToken(raw: String): AppCheckTokenImpl? {
            val parts = raw.split('.')
            if (parts.size != 3) return null
            return try {
                val claims = JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
                val issuedAt = claims.getLong("iat")
                AppCheckTokenImpl(raw, issuedAt * 1000, (claims.getLong("exp") - issuedAt) * 1000)
            } catch (e: JSONException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
