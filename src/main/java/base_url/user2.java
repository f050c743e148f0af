/*
 * Builds a Retrofit client for an interface through user.create, reading the
 * "installerapp.user2.url" property.
 */
package base_url;

public class user2 {

    public static <S> S createService(Class<S> serviceClass) {
        return user.create("installerapp.user2.url", serviceClass);
    }
}
