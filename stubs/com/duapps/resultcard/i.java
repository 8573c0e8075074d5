/*
 * Stand-in for the result-card library's entrance types.
 */
package com.duapps.resultcard;

public enum i {
    OUTER_FUNC,
    OUTER_SCENE
}
