/*
 * Declares the package-scoped C2D_MESSAGE permission name as a constant that code can reference.
 */
package velvazo.install.itg.installerapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "velvazo.install.itg.installerapp.permission.C2D_MESSAGE";
    }
}
