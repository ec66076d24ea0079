/*
 * Empty interface annotated so parameters in its scope default to non-null.
 */
package app.nonnull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NonnullByDefault {
}
