/*
 * Stand-in for the obfuscator's reflection helper that the first commit imports: it calls a
 * java.lang.reflect.Method on a target (null for a static method) with the given arguments.
 */
package Ix0tMg4CJ;

import java.lang.reflect.Method;

public class ReflectionHelper {
	public static Object invoke(Method method, Object target, Object[] args) throws Exception {
		return method.invoke(target, args);
	}
}
