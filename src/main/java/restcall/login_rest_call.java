/*
 * Declares an empty class with no fields or methods.
 */
package restcall;

public class login_rest_call {

}
