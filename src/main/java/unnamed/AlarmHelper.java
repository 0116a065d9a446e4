/*
 * Schedules and cancels exact wake-up alarms for work specs, keyed by a per-spec system id stored
 * in the work database. scheduleAlarm reuses the stored id if one exists, cancelling the old alarm
 * before setting the new one; otherwise it draws a fresh id from IdGenerator, saves the pairing,
 * then sets the alarm. cancelAlarm and setExactAlarm build their PendingIntent from the same
 * request code and CommandHandler.b intent, so a cancel only matches an alarm set with the same id
 * and spec.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.CommandHandler;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.utils.IdGenerator;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class AlarmHelper {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    public static void scheduleAlarm(@NonNull Context context, @NonNull WorkManagerImpl workManager, @NonNull String workSpecId, long triggerAtMillis) {
        int alarmId;
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao idInfoDao = workDatabase.systemIdInfoDao();
        SystemIdInfo systemIdInfo = idInfoDao.getSystemIdInfo(workSpecId);
        // Reusing the stored id means repeated scheduling for one spec keeps a single id.
        if (systemIdInfo != null) {
            alarmId = systemIdInfo.systemId;
            cancelAlarm(context, workSpecId, alarmId);
            setExactAlarm(context, workSpecId, alarmId, triggerAtMillis);
            return;
        }
        alarmId = new IdGenerator(workDatabase).nextAlarmManagerId();
        idInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, alarmId));
        setExactAlarm(context, workSpecId, alarmId, triggerAtMillis);
    }

    public static void cancelAlarm(@NonNull Context context, @NonNull String workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so with no earlier
        // alarm nothing is cancelled.
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, CommandHandler.b(context, workSpecId), PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, Integer.valueOf(alarmId)));
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void setExactAlarm(@NonNull Context context, @NonNull String workSpecId, int alarmId, long triggerAtMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, CommandHandler.b(context, workSpecId), PendingIntent.FLAG_UPDATE_CURRENT);
        if (alarmManager != null) {
            // RTC_WAKEUP reads triggerAtMillis as wall-clock time and wakes the device when it
            // fires.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
    }
}
