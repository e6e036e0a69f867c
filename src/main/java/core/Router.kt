/*
 * Keeps one RouteFactory in a private field, and each setRouteFactory call replaces the previous
 * one.
 */
package core

import navigation.RouteFactory

/**
 * Holds the route factory the application sets at start.
 */
object Router {

    private var factory: RouteFactory? = null

    @JvmStatic
    fun setRouteFactory(factory: RouteFactory) {
        this.factory = factory
    }
}
