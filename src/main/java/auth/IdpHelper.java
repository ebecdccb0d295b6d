package auth;

/** What the IdP sign-in activity hands its flow to. */
public interface IdpHelper {
}
