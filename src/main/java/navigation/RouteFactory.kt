package navigation

/**
 * The app's route factory, handed to [core.Router] at start.
 */
object RouteFactory
