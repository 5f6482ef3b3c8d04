/*
 * Holds two DeepLinkRequest instances created with the object, one wrapping a NameLookupFactory
 * and one a FallbackLookupFactory.
 */
package app.keys;

import lookups.FallbackLookupFactory;
import lookups.NameLookupFactory;

import app.session.DeepLinkRequest;

public final class KeyedCache implements IndexedLambda {
    public final DeepLinkRequest nameLookup = new DeepLinkRequest(new NameLookupFactory(11));
    public final DeepLinkRequest fallbackLookup = new DeepLinkRequest(new FallbackLookupFactory(11));
}
