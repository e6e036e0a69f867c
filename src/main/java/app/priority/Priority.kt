package app.priority

/**
 * Wraps an integer to provide nicely labeled priorities.
 */
abstract class Priority {

    /**
     * Plain Int constants from 0 to 4; identity returns its argument unchanged.
     */
    companion object {

        val none = identity(0)

        val primary = identity(1)

        val secondary = identity(2)

        val tertiary = identity(3)

        val quaternary = identity(4)

        private fun identity(int: Int) = int
    }


}
