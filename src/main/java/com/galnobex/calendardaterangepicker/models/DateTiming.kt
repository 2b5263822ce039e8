/*
 * Declares three enum constants, NONE, START and END, with no behavior.
 */
package com.galnobex.calendardaterangepicker.models

enum class DateTiming{
    NONE,
    START,
    END
}
