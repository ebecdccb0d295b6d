package auth

/**
 * A signed-in user, known by uid; a null uid is the unauthenticated user.
 */
class User(val uid: String?)
