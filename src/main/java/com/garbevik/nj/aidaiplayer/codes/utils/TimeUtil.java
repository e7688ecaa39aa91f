/*
 * Converts between date strings, Date objects, Calendar fields and millisecond timestamps, mostly
 * in the yyyy-MM-dd, yyyy-MM and yyyy-MM-dd HH:mm:ss forms. Methods that use the static
 * SimpleDateFormat fields share those instances across calls, while others build a fresh format
 * from a pattern the caller passes in. Parse failures are caught and logged through LogUtils, then
 * reported as a value (0, -1, an empty string or null) rather than thrown. The month-grid helpers
 * take a yyyy-MM string and append day numbers to it, and the long-based splitters treat their
 * argument as a plain millisecond count with no time zone.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimeUtil
{

	private static final String LOG_TAG = TimeUtil.class.getSimpleName();

	/**
	 * Date-only pattern with zero-padded fields, so its output sorts as text in date order, which
	 * compareDate(Date, Date) relies on.
	 */
	public static final SimpleDateFormat YEARMONTHDAY = new SimpleDateFormat("yyyy-MM-dd");
	public static final SimpleDateFormat YEARMONTH = new SimpleDateFormat("yyyy-MM");
	public static final SimpleDateFormat ALLFORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Same pattern as ALLFORMAT, so the methods ending in 24 or Of24 give the same results as
	 * their ALLFORMAT counterparts.
	 */
	public static final SimpleDateFormat ALLFORMAT_OF_24 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Unpadded month and day, e.g. March 5 gives 3月5日, while MOTHDAYFORMAT below pads to 03月05日.
	 */
	public static final SimpleDateFormat MONTHDAY = new SimpleDateFormat("M月d日");
	public static final SimpleDateFormat MOTHDAYFORMAT = new SimpleDateFormat("MM月dd日", Locale.getDefault());

	public static final SimpleDateFormat HOUR_FORMAT = new SimpleDateFormat("HH:mm");
	public static final SimpleDateFormat MONTH_DAY = new SimpleDateFormat("MM-dd");

	/**
	 * 获取给定时间的月日，格式为04-10
	 *
	 * @param currentTime 毫秒时间
	 * @return 04-10
	 */
	public static String getMonth_Day(long currentTime) {
		// The day is taken in the default time zone, so the same millis can give a different day
		// on a device in another zone.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(currentTime);
		return MONTH_DAY.format(calendar.getTime());
	}

	/**
	 * 获取年份
	 * @param date
	 * @return
	 */
	public static int getYear(String date) {
		int answer;
		Calendar cal = Calendar.getInstance(Locale.CHINA);
		try {
			// Any exception ends in the catch, and 0 then marks the failure; getMonth, getDay and
			// getWeekDay follow the same scheme.
			cal.setTime(YEARMONTHDAY.parse(date));
			answer = cal.get(Calendar.YEAR);
		} catch (Exception e1) {
			LogUtils.e(LOG_TAG, "parsing ERROR: ");
			answer = 0;
		}
		return answer;
	}

	/**
	 *
	 * @param date
	 *  日期格式yyyy-MM-dd
	 * @return 返回所在月份（1到12）
	 */
	public static int getMonth(String date) {
		int answer;
		Calendar cal = Calendar.getInstance(Locale.CHINA);
		try {
			cal.setTime(YEARMONTHDAY.parse(date));
			// Calendar.MONTH is 0-based, so the +1 turns 2020-03-15 (MONTH 2) into 3.
			answer = cal.get(Calendar.MONTH) + 1;
		} catch (Exception e) {
			LogUtils.e(LOG_TAG, "parsing ERROR: ");
			answer = 0;
		}
		return answer;
	}
	/**
	 *
	 * @param date
	 *  日期格式yyyy-MM-dd
	 * @return 返回所在日
	 */
	public static int getDay(String date) {
		int answer;
		Calendar cal = Calendar.getInstance(Locale.CHINA);
		try {
			cal.setTime(YEARMONTHDAY.parse(date));
			answer = cal.get(Calendar.DATE);
		} catch (Exception e) {
			LogUtils.e(LOG_TAG, "parsing ERROR: ");
			answer = 0;
		}
		return answer;
	}

	/**
	 * 获取星期 Integer
	 * @param date
	 * @return
	 */
	public static int getWeekDay(String date){
		int answer;
		Calendar cal = Calendar.getInstance(Locale.CHINA);
		try {
			cal.setTime(YEARMONTHDAY.parse(date));
			// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 0 can only come from the
			// catch.
			answer = cal.get(Calendar.DAY_OF_WEEK);
		} catch (Exception e) {
			LogUtils.e(LOG_TAG, "parsing ERROR: ");
			answer = 0;
		}
		return answer;
	}

	/**
	 * 获取星期 Integer
	 * @return
	 */
	public static int getWeekDay(Date date){
		int answer;
		Calendar cal = Calendar.getInstance(Locale.CHINA);
			// Unlike the String overload, there is no null check or catch here.
			cal.setTime(date);
			answer = cal.get(Calendar.DAY_OF_WEEK);
		return answer;
	}
	
	
	/**
	 * 获取该月最后一天天数
	 * @param month
	 * @return
	 */
	public static int getEdgeDay(String month) {
		int answer;
		Calendar cal = Calendar.getInstance(Locale.CHINA);
		try {
			// Parsing yyyy-MM yields the first day of that month, and getActualMaximum then gives
			// its length, e.g. 2020-02 gives 29 and 2019-02 gives 28; only ParseException is
			// caught.
			cal.setTime(YEARMONTH.parse(month));
			answer = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		} catch (ParseException e) {
			LogUtils.e(LOG_TAG, "parsing ERROR: ");
			answer = 0;
		}
		return answer;
	}


    /**
     * 判断是不是标准日期字符串
     *
     * @param date
     * @return
     */
    public static boolean isDateString(String date) {
        boolean answer;
        try {
            // DateFormat.parse(String) need not consume the whole string, so text after a valid
            // yyyy-MM-dd start does not make this false.
            YEARMONTHDAY.parse(date);
            answer = true;
        } catch (ParseException e) {
            LogUtils.e(LOG_TAG, "parsing ERROR: ");
            answer = false;
        }
        return answer;
    }
    
    public static String getAllFormatStr(long time) {
    	Calendar cal = Calendar.getInstance();
    	cal.setTimeInMillis(time);
    	return ALLFORMAT.format(cal.getTime());
    }

	public static String getAllFormat24Str(long time) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time);
		return ALLFORMAT_OF_24.format(cal.getTime());
	}

	public static String getYearMonthDayFormatStr(long time) {
    	Calendar cal = Calendar.getInstance();
    	cal.setTimeInMillis(time);
    	return YEARMONTHDAY.format(cal.getTime());
    }
    /**
     * 时间转换格式：yyyy-MM-dd
     * */
    public static String getYearMonthDayFormatStr(int year, int monthOfYear, int dayOfMonth){
    	// Calendar.getInstance starts at the current moment and set changes only the year, month
    	// and day, so the time of day stays the current one; months out of range roll over, e.g.
    	// (2020, 12, 1) gives 2021-01-01.
    	Calendar c = Calendar.getInstance();
    	c.set(year, monthOfYear, dayOfMonth); // Note that Month value is 0-based. e.g., 0 for January.
    	return YEARMONTHDAY.format(c.getTime());
    	
    }
    
	/*** 获取日期对应时间毫秒数 ***/
	public static long getMillis(int year, int monthOfYear, int dayOfMonth) {
		Calendar c = Calendar.getInstance();
		// The millis carry the current clock time on that date, e.g. (2020, 0, 15) called at 14:30
		// gives January 15, 2020 at 14:30 local time, not midnight.
		c.set(year, monthOfYear, dayOfMonth);
		return c.getTimeInMillis();
	}
    
    /**
     * 获取时间戳
     * */
    public static long getTime(String time) {
    	long answer;
    	try {
			// Any failure gives 0, the same value as the epoch itself.
			Date date = ALLFORMAT.parse(time);
			answer = date.getTime();
		} catch (Exception e) {
			LogUtils.e(LOG_TAG, "parsing ERROR: ");
			answer = 0;
		}
    	return answer;
    }

	public static long getTimeOf24(String time) {
		long answer;
		try {
			Date date = ALLFORMAT_OF_24.parse(time);
			answer = date.getTime();
		} catch (Exception e) {
			LogUtils.e(LOG_TAG, "parsing ERROR: ");
			answer = 0;
		}
		return answer;
	}

    /**
     * 获取时间戳
     */
    public static long getTime(String time, SimpleDateFormat simpleDateFormat) {
    	long answer;
    		try {
    			// A null format throws inside the try, so it also ends as 0.
    			Date date = simpleDateFormat.parse(time);
    			answer = date.getTime();
    		} catch (Exception e) {
    			LogUtils.e(LOG_TAG, "parsing ERROR: ");
    			answer = 0;
    		}
    	return answer;
    }

    /**
     * 获取时间戳的天数
     */
    public static  int getDayofTime(long time) {
    	// Whole days since the epoch by truncating division by 86,400,000 ms, with no time-zone
    	// offset; 90,061,000 ms gives 1.
    	return (int) (time / (24 * 60 * 60 * 1000));
    }

    /**
     * 获取时间戳的小时
     */
    public static  int getHourofTime(long time) {
    	// Whole days are dropped first and the remainder is divided by 3,600,000; for 90,061,000
    	// ms the remainder 3,661,000 gives hour 1. The cast applies to time, which fits an int
    	// after the modulo.
    	time = time % (24 * 60 * 60 * 1000);
    	return (int) time / (60 * 60 * 1000);
    }

    /**
     * 获取时间戳的分钟
     */
    public static  int getMinuteofTime(long time) {
    	// The remainder within the hour, 90,061,000 % 3,600,000 = 61,000, gives minute 1.
    	time = time % (60 * 60 * 1000);
    	return (int) time / (60 * 1000);
    }

    public static  int getSecondofTime(long time) {
    	// The remainder within the minute, 90,061,000 % 60,000 = 1,000, gives second 1.
    	time = time % (60 * 1000);
    	return (int) time / (1000);
    }
   
    
    public static Date addOneDay(Date date) {
        return addDay(date, 1);
    }
    
    /**
     *  增加日期中某类型的某数值。如增加日期
     * 
     * @param date
     * @param num
     * @return
     */
    public static Date addDay(Date date, int num) {
        Calendar startDT = Calendar.getInstance();
        startDT.setTime(date);
        // The time of day is cleared before adding, so the result is midnight of the shifted day;
        // MILLISECOND is not cleared and keeps the input's value.
        startDT.set(Calendar.HOUR_OF_DAY, 0);
        startDT.set(Calendar.MINUTE, 0);
        startDT.set(Calendar.SECOND, 0);
        // Adding to DAY_OF_YEAR rolls over larger fields, e.g. 2020-12-31 plus 1 gives 2021-01-01;
        // a negative num moves back.
        startDT.add(Calendar.DAY_OF_YEAR, num);
        return startDT.getTime();
    }

    /**
     * 增加
     * @param oldDay
     * @param number
     * @return
     */
    public static String addDay(String oldDay, int number) {
    	String answer;
    	try {
			// Goes through the Date overload and reformats only the date, e.g. (2020-02-28, 1)
			// gives 2020-02-29; an unparsable day gives an empty string.
			Date date = addDay(YEARMONTHDAY.parse(oldDay), number);
			answer = YEARMONTHDAY.format(date);
		} catch (ParseException e) {
			LogUtils.e(LOG_TAG, "parsing ERROR: ");
			answer = "";
		}
    	
    	return answer;
    	
    }
    
    
    /**
     * 输入日期，例如1988-08，获取所在月份第一天是周几（周天为第零天）
     * @param maybestr
     * @return
     */
    public static int  getFirstDayWeekDay(String maybestr){
    	 Calendar cal = Calendar.getInstance(Locale.CHINA);
    	 try {
			// Appending -01 turns the yyyy-MM month into its first day. Subtracting 1 from
			// DAY_OF_WEEK maps Sunday..Saturday to 0..6, and -1 marks a parse failure.
			cal.setTime(YEARMONTHDAY.parse(maybestr+"-01"));
		  } catch (ParseException e) {
			LogUtils.e(LOG_TAG, "parsing ERROR: ");
			return -1;
		  }
    	 
    	 return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }
    
    /**
     * 输入日期，例如1988-08，获取所在月份最后一天是周几（周天为第零天）
     * @param maybestr
     * @return
     */
    public static int getLastDayWeekDay(String maybestr) { 
    	Calendar cal = Calendar.getInstance(Locale.CHINA);
   	 try {
		// getEdgeDay supplies the month length, so 2020-02 becomes 2020-02-29 before its weekday
		// is read.
		cal.setTime(YEARMONTHDAY.parse(maybestr+"-" + getEdgeDay(maybestr)));
	  } catch (ParseException e) {
		LogUtils.e(LOG_TAG, "parsing ERROR: ");
		return -1;
	  }
   	 
   	 return cal.get(Calendar.DAY_OF_WEEK) - 1;   	 
   }

	/**
	 * 输入日期，例如1988-08，获取所在月份最后一天是该月第几周
	 * @param maybestr
	 * @return
	 */
	public static int getLastDayWeeks(String maybestr)
	{
		Calendar cal = Calendar.getInstance(Locale.CHINA);
		try
		{
			// Builds the same last-day string as getLastDayWeekDay. WEEK_OF_MONTH counts weeks
			// using the calendar's first-day-of-week and minimal-days settings, which come from
			// the CHINA locale here.
			cal.setTime(YEARMONTHDAY.parse(maybestr+"-" + getEdgeDay(maybestr)));
		}
		catch (ParseException e)
		{
			LogUtils.e(LOG_TAG, "parsing ERROR: ");
			return -1;
		}

		return cal.get(Calendar.WEEK_OF_MONTH);
	}
    
    /**
     * 这是要显示的第一天，第一天不一定是本月第一天，有可能是上个月的日期
     * @param maybestr 该月字符串，格式必须为yyyy-MM,例如1988-08
     * @param firstday 令第一天向前偏移firstday天
     * @return 偏移后日期在其月份中的天数
     */
    public static int getFirstDayToShow(String maybestr, int firstday){
   	 Calendar cal = Calendar.getInstance(Locale.CHINA);
   	 try {
			// Moves back from the 1st, e.g. (2020-03, 3) lands on February 27, 2020 and returns
			// 27; firstday 0 returns 1.
			cal.setTime(YEARMONTHDAY.parse(maybestr+"-01"));
			cal.add(Calendar.DATE, -firstday);
		  } catch (ParseException e) {
			LogUtils.e(LOG_TAG, "parsing ERROR: ");
			return -1;
		  }
   	 
   	 return cal.get(Calendar.DAY_OF_MONTH);
    }
    /**
     * 获取指定日期的前一天或者后一天
     * @param maybestr 日期格式yyyy-MM-dd
     * @param moveday 负数为前天，正数为后一天
     * @return
     */
    public static String getMoveDayString(String maybestr, int moveday){
      	 Calendar cal = Calendar.getInstance(Locale.CHINA);
      	 try {
   			cal.setTime(YEARMONTHDAY.parse(maybestr));
   			// Calendar.add crosses month and year ends, e.g. (2020-03-01, -1) gives 2020-02-29.
   			cal.add(Calendar.DATE, moveday);
   		  } catch (ParseException e) {
   			LogUtils.e(LOG_TAG, "parsing ERROR: ");
   			return "";
   		  }
      	 
      	 return YEARMONTHDAY.format(cal.getTime());
       }
   
    /**
     * 获取指定时间的给定分钟后的时间（格式为 yyyy-MM-dd HH:mm:ss）
     * @param day 给定时间
     * @param minute 计算该时间多少分钟之后的时间
     * @return
     */
    public static String getMoveMinuteString(String day, int minute) {
    	Date date = null;
    	try {
			// A failure prints the stack trace and leaves date null, which becomes an empty string
			// below.
			date = ALLFORMAT.parse(day);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	if (date == null) {
    		return "";
    	} else {
    		Calendar cal = Calendar.getInstance();
    		cal.setTime(date);
    		// e.g. (2020-01-01 23:50:00, 15) gives 2020-01-02 00:05:00.
    		cal.add(Calendar.MINUTE, minute);
    		date = cal.getTime();
    		return ALLFORMAT.format(date);
    	}
    }
    
	public static boolean isMorning(int hour) {
		// Together the three checks cover every int exactly once: 6–11 is morning, 12–18 is
		// afternoon, and everything else is night, including negatives and values over 23.
		return hour >= 6 && hour < 12;
	}
	public static boolean isAfternoon(int hour) {
		return hour >= 12 && hour < 19;
	}
	public static boolean isNight(int hour) {
		return hour < 6 || hour >= 19;
	}

	public static long getHourTime(String hourTime)
	{
		long lTime = 0;
		if (hourTime == null)
		{
			return lTime;
		}

		try
		{
			// Parsing only HH:mm places the time on January 1, 1970 in the default zone, so
			// results compare correctly with each other but are shifted by the zone offset; null
			// or unparsable input gives 0.
			Date dTime = HOUR_FORMAT.parse(hourTime);
			lTime = dTime.getTime();
		}
		catch (ParseException e)
		{
			LogUtils.e(LOG_TAG, "ERROR to get timestamp");
		}

		return lTime;
	}

	public static long getTimeYYMMDD(String hourTime)
	{
		long lTime = 0;
		if (hourTime == null)
		{
			return lTime;
		}

		try
		{
			// Gives midnight local time of the given date; null or bad input gives 0.
			Date dTime = YEARMONTHDAY.parse(hourTime);
			lTime = dTime.getTime();
		}
		catch (ParseException e)
		{
			LogUtils.e(LOG_TAG, "ERROR to get timestamp");
		}

		return lTime;
	}

	/**
	 * 获取时间格式冲的秒数
	 * 
	 * @param hourTime 指定 eg:hh:mm:ss
	 * @return
	 */
	public static int getSeconds(String hourTime) {
		// Only exactly three colon-separated fields are read; any other count returns 0.
		String[] times = hourTime.split(":");
		int secs = 0;
		if(times.length==3){
			Long day = NumberUtil.getLong(times[0]);
			// The first field counts as a 1-based day, so 1 adds nothing. The middle field is
			// multiplied by 60 and the last is added as is, e.g. 2:30:15 gives 86,400 + 1,800 + 15
			// = 88,215.
			day = day < 1 ? 0L : NumberUtil.getLong(times[0]) - 1;
			secs = (int) (day * 24 * 60 * 60);
			// Non-numeric middle or last fields throw NumberFormatException, which is not caught
			// here.
			secs += Long.valueOf(times[1]) * 60;
			secs += Long.valueOf(times[2]);
		}
		return secs;
	}
	
	/**
	 * 判断规定时间是否在时间段
	 * @param startTime 开始时间
	 * @param endTime 结束时间
	 * @param time 规定时间
	 * @return true 表示在时间段内
	 */
	public static boolean timeIsInRegion(String startTime,String endTime,String time){
		boolean bol=false;
		long startLong=TimeUtil.getHourTime(startTime);
		long endLong=TimeUtil.getHourTime(endTime);
		long source=TimeUtil.getHourTime(time);
		// Both ends are inclusive, and start must not be after end, so a range that wraps midnight
		// such as 22:00–02:00 contains nothing; 23:00 returns false.
		if(source>=startLong&&source<=endLong&&startLong<=endLong){
			bol=true;
		}
		return bol;
	}

	public static String stringToHHMM(String time)
	{
		String hhAndMM = time;
		String sTmp;

		// Only bare hour ranges such as 9-18 are rewritten, to 09:00-18:00; any other text,
		// including 09:00-18:00 itself, is returned unchanged.
		Pattern p2 = Pattern.compile("[0-9]{1,2}-[0-9]{1,2}");
		Matcher m2 = p2.matcher(hhAndMM);
		boolean b2 = m2.matches();
		if (b2)
		{
			String[] s = hhAndMM.split("-", 2);
			sTmp = String.format("%02d", NumberUtil.getInteger(s[0]));
			sTmp += ":00";
			sTmp += "-";
			sTmp += String.format("%02d", NumberUtil.getInteger(s[1]));
			sTmp += ":00";
			hhAndMM = sTmp;
		}
		return hhAndMM;
	}
	
	/**
	 * 比較大小
	 *
	 * @param date  現在日期
	 * @param date2 早于date的日期
	 * @return int
	 */
	public static int compareDate(Date date, Date date2) {
		// A null first date returns -1 even when both are null; a null second date returns 1.
		if (null == date) {
			return -1;
		}
		if (null == date2) {
			return 1;
		} else {
			String date1Time = YEARMONTHDAY.format(date);
			String date2Time = YEARMONTHDAY.format(date2);

			// Compares by calendar day only, through padded yyyy-MM-dd text. String.compareTo
			// returns the character difference rather than just -1, 0 or 1, e.g. 2020-05-01
			// against 2020-03-01 gives 2.
			return date1Time.compareTo(date2Time);
		}
	}



	/**
	 * 时间格式类型比较大小
	 *
	 * @param date1Time  早于date2的日期
	 * @param date2Time  规定时间
	 * @return int
	 */
	public static int compareDate(String dateType, String date1Time, String date2Time) {
		SimpleDateFormat allTime = new SimpleDateFormat(dateType);
		if (StringUtils.isNullOrEmpty(date1Time)) {
			return -1;
		}
		if (StringUtils.isNullOrEmpty(date2Time)) {
			return 1;
		} else {
			String date1Times = "";
			String date2Times = "";
			try {
				// Parsing and reformatting bring both values into the pattern's form. The text
				// comparison then follows time order only when the pattern lists fields from
				// largest to smallest at fixed width; a parse failure returns 0, the same as
				// equal.
				date1Times = allTime.format(allTime.parse(date1Time));
				date2Times = allTime.format(allTime.parse(date2Time));
			} catch (ParseException e) {
				LogUtils.e(LOG_TAG, "date format ERROR");
				return 0;
			}

			return date1Times.compareTo(date2Times);
		}
	}


	/**
	 * 时间类型切换（例：2016-10-26 11:13 到 2016-10-26 ）
	 *
	 * @param stringBefore  切换之前时间（例：2016-10-26 11:13）
	 * @param sourceType 切换之前时间类型（例：yyyy-MM-dd HH:mm）
	 * @param endType  切换之后时间类型（例：yyyy-MM-dd ）
	 * @return String
	 */
	public static String  changeTimeType(String stringBefore, String sourceType,String endType){
		SimpleDateFormat dateFormat = new SimpleDateFormat(sourceType, Locale.CHINA);
		Date date=null;
		try {
			// A parse failure leaves date null, so the result is an empty string rather than an
			// exception.
			date = (Date)dateFormat.parse(stringBefore);
		} catch (ParseException e) {
			LogUtils.e(LOG_TAG, "date format ERROR");
		}
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(endType, Locale.CHINA);
		return date!=null? simpleDateFormat.format(date):"";
	}

	/**
	 * 获取当前时间 单独
	 *
	 * @param timeType
	 * @return
	 */
	public static String getCurrentTime(String timeType) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(timeType);
		return dateFormat.format(new Date());
	}

	/**
	 * 用来获取两个日期之间相差的天数
	 *
	 * @param fromDate 与endDate相比较早的日期
	 * @param endDate  与fromDate相比较晚的日期
	 * @return
	 */
	public static int daysBetween(Date fromDate, Date endDate) {
		if (fromDate == null || endDate == null) {
			return -1;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(endDate);
		// Pushes endDate to the end of its day so that a partial last day counts, then truncating
		// division gives whole days. From 2020-03-01 00:00 to 2020-03-03 10:00 the span is 2 days
		// 23:59:59, which returns 2.
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 59);


		return (int) ((cal.getTime().getTime() - fromDate.getTime()) / (1000 * 3600 * 24));
	}

	/**
	 * 字符串转换时间格式
	 *
	 * @param stringDate
	 * @param formatType
	 */
	public static Date formatDate(String stringDate, String formatType) {
		Date date = null;
		// Null or empty input and parse failures all give null.
		if (StringUtils.isNullOrEmpty(stringDate) || StringUtils.isNullOrEmpty(formatType)) {
			return date;
		}
		SimpleDateFormat allTime = new SimpleDateFormat(formatType);
		try {
			date = allTime.parse(stringDate);
		} catch (ParseException e) {
			LogUtils.e(LOG_TAG, "parsing ERROR: ");
		}
		return date;
	}


	/**
	 * 获取出发日期（格式为M月d日）
	 *
	 * @param departureDate
	 * @return
	 */
	public static CharSequence getDepartureDate(String departureDate) {
		if (StringUtils.isNullOrEmpty(departureDate)) {
			return "";
		}
		Date date = null;
		try {
			date = YEARMONTHDAY.parse(departureDate);
		} catch (ParseException e) {
			LogUtils.e(LOG_TAG, "parsing ERROR: ");
		}
		// e.g. 2016-03-05 gives 3月5日.
		return date != null ? TimeUtil.MONTHDAY.format(date) : "";
	}


	/**
	 * 把静态时间转化为字符串
	 *
	 * @param dateFormat
	 * @param date
	 * @return
	 */
	public static String dateFormatToString(SimpleDateFormat dateFormat, Date date) {
		if (null == dateFormat || null == date) {
			return "";
		}
		try {
			return dateFormat.format(date);
		} catch (IllegalFormatException e) {
			LogUtils.e(LOG_TAG, "date format IllegalFormatException");
			return "";
		}
	}

	/**
	 * 把字符串转化为时间
	 *
	 * @param dateFormat
	 * @param stringDate
	 * @return
	 */
	public static Date parseDate(SimpleDateFormat dateFormat, String stringDate) {
		Date date = null;
		if (null == dateFormat || StringUtils.isNullOrEmpty(stringDate)) {
			return date;
		}
		try {
			date = dateFormat.parse(stringDate);
		} catch (ParseException e) {
			LogUtils.e(LOG_TAG, "date parse failed ParseException");
		}
		return date;
	}

	public static int getHourofTime(String date) {
		int answer;
		Calendar cal = Calendar.getInstance(Locale.CHINA);
		try {
			// Reads the hour of a full yyyy-MM-dd HH:mm:ss string; failure gives 0, the same value
			// as midnight, and getMinuteofTime does likewise for minutes.
			cal.setTime(ALLFORMAT_OF_24.parse(date));
			answer = cal.get(Calendar.HOUR_OF_DAY);
		} catch (Exception e) {
			LogUtils.e(LOG_TAG, "parsing ERROR: ");
			answer = 0;
		}
		return answer;
	}

	public static int getMinuteofTime(String date) {
		int answer;
		Calendar cal = Calendar.getInstance(Locale.CHINA);
		try {
			cal.setTime(ALLFORMAT_OF_24.parse(date));
			answer = cal.get(Calendar.MINUTE);
		} catch (Exception e) {
			LogUtils.e(LOG_TAG, "parsing ERROR: ");
			answer = 0;
		}
		return answer;
	}


	/*** 比较当前时间前3分钟与给定时间：晚于返回1，早于返回-1，相同或出错返回0 **/
	public static int compare_date(String DATE2) {

		Calendar cal = Calendar.getInstance();
		// Sets MINUTE three lower and lets the lenient calendar roll back, e.g. 10:01 becomes
		// 09:58.
		cal.set(cal.MINUTE, cal.get(cal.MINUTE) -3);
		int year = cal.get(Calendar.YEAR);// 获取年份
		int month = cal.get(Calendar.MONTH) + 1;// 获取月份
		int day_of_month = cal.get(Calendar.DAY_OF_MONTH);// 获取日
		int hour = cal.get(Calendar.HOUR_OF_DAY);// 获取小时
		int minute = cal.get(Calendar.MINUTE);// 获取分钟
		int second = cal.get(Calendar.SECOND);// 获取秒
		// Fields are not zero-padded, e.g. 2020-3-5 9:58:7. The yyyy-MM-dd HH:mm parse still
		// accepts one-digit numbers and ignores the trailing seconds, so both sides compare at
		// whole-minute precision.
		String DATE1 = year + "-" + month + "-" + day_of_month + " " + hour + ":" + minute + ":" + second;

		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		int result = 0;

		try {
			Date dt1 = df.parse(DATE1);
			Date dt2 = df.parse(DATE2);
			// A parse failure of either string leaves result at 0, the same as equal.
			if (dt1.getTime() > dt2.getTime()) {
				result = 1;
			} else if (dt1.getTime() < dt2.getTime()) {
				result = -1;
			} else {
				result = 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	/*** 判断nowTime是否比DATE2晚至少10分钟 true为是，false为否 **/
	public static boolean compare_date_day(String nowTime, String DATE2) {

		Calendar cal = Calendar.getInstance();
		cal.set(cal.DAY_OF_MONTH, cal.get(cal.DAY_OF_MONTH) -1);
		int year = cal.get(Calendar.YEAR);// 获取年份
		int month = cal.get(Calendar.MONTH) + 1;// 获取月份
		int day_of_month = cal.get(Calendar.DAY_OF_MONTH);// 获取日
		int hour = cal.get(Calendar.HOUR_OF_DAY);// 获取小时
		int minute = cal.get(Calendar.MINUTE);// 获取分钟
		int second = cal.get(Calendar.SECOND);// 获取秒
		String DATE1 = year + "-" + month + "-" + day_of_month + " " + hour + ":" + minute + ":" + second;

		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		try {
			Date dt1 = df.parse(nowTime);
			Date dt2 = df.parse(DATE2);
			// Integer division truncates, e.g. 10:10:00 against 10:00:30 is 570,000 ms, which is 9
			// minutes, so the result is false; a parse failure also gives false.
			long minutes = (dt1.getTime() - dt2.getTime()) / 1000 / 60;// 获取相差分钟数
            if(minutes>=10){
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;

	}
}
