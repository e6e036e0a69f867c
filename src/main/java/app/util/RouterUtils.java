/*
 * Passes each non-null controller to RouterTransactions.createDefaultTransaction and returns the
 * results in argument order; nulls are skipped, so the list can be shorter than the arguments.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

public abstract class RouterUtils {

    public static List toList(com.bluelinelabs.conductor.Controller... routers) {
        List list = new ArrayList<>();

        for (com.bluelinelabs.conductor.Controller router : routers) {
            if (router != null) {
                list.add(RouterTransactions.createDefaultTransaction(router));
            }
        }

        return list;
    }

}
