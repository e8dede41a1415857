/*
 * Decides whether a user currently has paid or trial access by comparing expiry timestamps in
 * yyyy-MM-dd HH:mm:ss form with the device clock. checkVipExpiry picks which timestamps to test
 * from the user type, and isVipValid parses each one. getVipStatusDescription combines that check
 * with getRemainingTime, which takes the latest expiry through getLaterTime. The user comes from
 * StorageMgr unless one is passed in.
 */
package com.calrelio.fast.app.utils;

import android.text.TextUtils;
import android.util.Log;

import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.mgr.StorageMgr;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * VIP状态检查工具类
 * 支持普通用户(USER)、试用用户(TRIAL)、VIP用户(VIP)的权限控制
 */
public class VipCheckUtils {
    
    private static final String TAG = "VipCheckUtils";
    /**
     * Parsed with the default locale and time zone, so the same string can mean a different
     * instant on devices in other zones.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    
    // 用户类型常量
    public static final int USER_TYPE_NORMAL = 0;
    public static final int USER_TYPE_TRIAL = 1;
    /**
     * Compared with UserEntity.getUserType(). Any value other than 1 or 2 is treated like a normal
     * user.
     */
    public static final int USER_TYPE_VIP = 2;
    
    /**
     * 检查VIP状态是否有效
     * @return true: VIP有效, false: VIP过期或无权限
     */
    public static boolean checkVipExpiry() {
        UserEntity user = StorageMgr.getInstance().getUser();
        if (user == null) {
            Log.w(TAG, "用户信息为空");
            return false;
        }
        
        Log.d(TAG, "检查用户VIP状态: " + user.toString());
        return checkVipExpiry(user);
    }
    
    /**
     * 检查指定用户的VIP状态
     * @param user 用户信息
     * @return true: VIP有效, false: VIP过期或无权限
     */
    public static boolean checkVipExpiry(UserEntity user) {
        if (user == null) {
            return false;
        }
        
        boolean isValid = false;
        
        // Each type reads only its own fields. A type 2 user with only a trial date, or a type 1
        // user with only VIP dates, gets false.
        switch (user.getUserType()) {
            case USER_TYPE_TRIAL:
                // 试用用户：检查试用期是否过期
                String trialExpired = user.getFree_trial_expired();
                isValid = isVipValid(trialExpired);
                Log.d(TAG, "试用用户检查结果: " + isValid);
                break;
                
            case USER_TYPE_VIP:
                // VIP用户：检查基础VIP和高级VIP是否有效
                String basicVipExpired = user.getVip_basic_expired();
                String highVipExpired = user.getVip_high_expired();
                
                // 任何一个VIP有效即可
                isValid = isVipValid(basicVipExpired) || isVipValid(highVipExpired);
                Log.d(TAG, "VIP用户检查结果: 基础VIP=" + isVipValid(basicVipExpired) + 
                      ", 高级VIP=" + isVipValid(highVipExpired));
                break;
                
            default:
                // 普通用户：无权限
                Log.d(TAG, "普通用户或无VIP权限");
                isValid = false;
                break;
        }
        
        return isValid;
    }
    
    /**
     * 验证时间字符串是否在当前时间之后
     * @param timeStr 时间字符串
     * @return true: 时间有效, false: 时间过期或格式错误
     */
    public static boolean isVipValid(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return false;
        }
        
        try {
            // A new formatter is made per call, since SimpleDateFormat keeps parse state and is
            // not meant to be shared across threads.
            SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
            // parse reads from the start and ignores trailing text, so "2030-01-01 00:00:00xyz" is
            // accepted. A string whose start does not match the pattern throws, which yields
            // false.
            Date expiredDate = sdf.parse(timeStr);
            Date currentDate = new Date();
            
            // The expiry must be strictly after now, so one equal to the current millisecond
            // counts as expired.
            boolean isValid = expiredDate != null && expiredDate.after(currentDate);
            Log.d(TAG, "时间验证: " + timeStr + " -> " + isValid);
            return isValid;
            
        } catch (Exception e) {
            Log.e(TAG, "解析VIP过期时间失败: " + timeStr, e);
            return false;
        }
    }
    
    /**
     * 获取VIP状态描述
     * @return VIP状态描述文本
     */
    public static String getVipStatusDescription() {
        UserEntity user = StorageMgr.getInstance().getUser();
        if (user == null) {
            return "未登录";
        }
        
        if (checkVipExpiry(user)) {
            // VIP有效，显示剩余时间
            return getRemainingTime(user);
        } else {
            // Also returned for normal users, who never pass the check.
            return "VIP已过期";
        }
    }
    
    /**
     * 获取VIP剩余时间描述
     * @param user 用户信息
     * @return 剩余时间描述
     */
    public static String getRemainingTime(UserEntity user) {
        if (user == null) {
            return "用户信息为空";
        }
        
        try {
            // For a VIP with both tiers, this is the later of the two dates, so the shown time
            // belongs to the longer-lasting tier.
            String expiredTime = getLatestExpiredTime(user);
            if (TextUtils.isEmpty(expiredTime)) {
                return "无有效VIP";
            }
            
            SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
            Date expiredDate = sdf.parse(expiredTime);
            Date currentDate = new Date();
            
            if (expiredDate == null || !expiredDate.after(currentDate)) {
                return "VIP已过期";
            }
            
            long diff = expiredDate.getTime() - currentDate.getTime();
            // Whole days first, then leftover whole hours, with minutes dropped. For example,
            // 90,000,000 ms left gives 1 day (86,400,000 ms) and 1 hour, "VIP剩余1天1小时". Under an
            // hour gives "VIP剩余0小时".
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            
            if (days > 0) {
                return String.format(Locale.getDefault(), "VIP剩余%d天%d小时", days, hours);
            } else {
                return String.format(Locale.getDefault(), "VIP剩余%d小时", hours);
            }
            
        } catch (Exception e) {
            Log.e(TAG, "计算剩余时间失败", e);
            return "时间计算错误";
        }
    }
    
    /**
     * 获取用户最晚的过期时间
     * @param user 用户信息
     * @return 最晚的过期时间字符串
     */
    private static String getLatestExpiredTime(UserEntity user) {
        if (user == null) {
            return null;
        }
        
        String latestTime = null;
        
        if (user.getUserType() == USER_TYPE_VIP) {
            // VIP用户：比较基础VIP和高级VIP，返回较晚的时间
            String basicTime = user.getVip_basic_expired();
            String highTime = user.getVip_high_expired();
            latestTime = getLaterTime(basicTime, highTime);
        } else if (user.getUserType() == USER_TYPE_TRIAL) {
            // 试用用户：返回试用期过期时间
            latestTime = user.getFree_trial_expired();
        }
        
        return latestTime;
    }
    
    /**
     * 比较两个时间字符串，返回较晚的一个
     * @param time1 时间字符串1
     * @param time2 时间字符串2
     * @return 较晚的时间字符串
     */
    private static String getLaterTime(String time1, String time2) {
        // An empty side yields the other side, which may itself be empty. Equal dates return
        // time2, and a parse failure falls back to time1.
        if (TextUtils.isEmpty(time1)) {
            return time2;
        }
        if (TextUtils.isEmpty(time2)) {
            return time1;
        }
        
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
            Date date1 = sdf.parse(time1);
            Date date2 = sdf.parse(time2);
            
            if (date1 == null) return time2;
            if (date2 == null) return time1;
            
            return date1.after(date2) ? time1 : time2;
            
        } catch (Exception e) {
            Log.e(TAG, "比较时间失败", e);
            return time1;
        }
    }
    
    /**
     * 检查用户是否为VIP用户
     * @return true: VIP用户, false: 非VIP用户
     */
    public static boolean isVipUser() {
        UserEntity user = StorageMgr.getInstance().getUser();
        // Checks only the type code, not whether the VIP dates have passed.
        return user != null && user.getUserType() == USER_TYPE_VIP;
    }
    
    /**
     * 检查用户是否为试用用户
     * @return true: 试用用户, false: 非试用用户
     */
    public static boolean isTrialUser() {
        UserEntity user = StorageMgr.getInstance().getUser();
        return user != null && user.getUserType() == USER_TYPE_TRIAL;
    }
    
    /**
     * 检查用户是否已登录
     * @return true: 已登录, false: 未登录
     */
    public static boolean isUserLoggedIn() {
        UserEntity user = StorageMgr.getInstance().getUser();
        // Any stored user object counts as logged in. The login flag kept by StorageMgr is not
        // consulted here.
        return user != null;
    }
}
