package annotation;

import java.lang.annotation.Documented;

/**
 * Marks an endpoint of the older credit-card API.
 */
@Documented
public @interface Legacy {
}
