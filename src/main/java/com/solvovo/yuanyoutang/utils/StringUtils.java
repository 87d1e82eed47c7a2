package com.solvovo.yuanyoutang.utils;

/**
 * 字符串校验与格式化
 */
public class StringUtils {

    /**
     * 11 位、以 1 开头的手机号
     */
    public static boolean isPhoneNumber(String phone) {
        // matches tests the whole string, so 12 digits or surrounding spaces fail.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /**
     * 倒计时剩余的整秒数
     */
    public static String formatCodeTime(long millisUntilFinished) {
        // Integer division drops the fraction; for example, 59999 ms gives "59".
        return String.valueOf(millisUntilFinished / 1000);
    }
}
