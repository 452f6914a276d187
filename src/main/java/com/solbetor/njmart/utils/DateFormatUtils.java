/*
 * Builds zero-padded date strings from numeric parts, treating the month as zero-based and
 * shifting it up by one. format yields day, month, year; monthFormat yields month, day, year; both
 * join parts with a caller-supplied separator.
 */
package com.solbetor.njmart.utils;

public class DateFormatUtils {

    public static String format(String separatorType, int year, int month, int day){
        String dateInString = "";

        // Padding is chosen by digit count, so day 7 gives "07" while 17 stays "17".
        if(String.valueOf(day).length() == 1)
            dateInString += "0"+ day;
        else
            dateInString += day;

        // The incoming month is zero-based, so 0 becomes "01" and 11 becomes "12".
        int addOneMonth = month + 1;

        if (String.valueOf(addOneMonth).length() == 1)
            dateInString += separatorType + "0" + addOneMonth;
        else
            dateInString += separatorType + addOneMonth;

        // The year is appended unpadded, so format("-", 5, 2, 5) yields "05-03-5".
        dateInString +=  separatorType + year;

        return dateInString;
    }

    /**
     * Uses the same padding and month shift as format, but puts the month first.
     */
    public static String monthFormat(String separatorType, int year, int month, int day){
        String dateInString = "";

        int addOneMonth = month + 1;

        if (String.valueOf(addOneMonth).length() == 1)
            dateInString +=  "0" + addOneMonth;
        else
            dateInString +=  addOneMonth;

        if(String.valueOf(day).length() == 1)
            dateInString += separatorType + "0"+ day;
        else
            dateInString += separatorType + day;

        dateInString += separatorType + year;

        return dateInString;
    }
}
