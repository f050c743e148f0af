// Stand-in for the support annotation RequiresApi (documentation only).
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RequiresApi {
    /**
     * Required here and with no value(), unlike the support annotation, which also takes value and
     * defaults both.
     */
    int api();
}
