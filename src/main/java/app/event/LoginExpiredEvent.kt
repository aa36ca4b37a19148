package app.event

/**
 * Posted on the event bus when the server answers 401: the login has expired.
 */
class LoginExpiredEvent
