/*
 * Contract for turning a ResolveKey into a result object of any type.
 */
package app.keys;

import requests.ResolveKey;

public interface Resolver {
    Object resolve(ResolveKey key);
}
