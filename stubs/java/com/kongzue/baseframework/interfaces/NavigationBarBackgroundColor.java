// Stand-in for BaseFramework (com.kongzue.baseframework): written from the app's callers, not from the library.
package com.kongzue.baseframework.interfaces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Navigation bar colour as alpha, red, green, blue (0-255 each).
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NavigationBarBackgroundColor {
    int a() default 255;

    int r() default 255;

    int g() default 255;

    int b() default 255;
}
