/*
 * Builds a Retrofit client for an interface through user.create, using its own base-URL property.
 */
package base_url;

public class neeraj_user {

    public static <S> S createService(Class<S> serviceClass) {
        return user.create("installerapp.neeraj.url", serviceClass);
    }
}
