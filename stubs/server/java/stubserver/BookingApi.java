// Stand-in backend (not part of the app): counselling bookings.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Tables: "bookings" {userId (who booked), counsellorId, patientName, isMyself, relationship, meetingType (1 video,
 * 2 face to face, 3 phone), meetingState (1, 2 under review, 3 approved, 4 ended, 5 cancelled), startTime, the patient's
 * and health fields under the names getCounsellorBookInfo answers with, tagIds, tagNames, remark (the assistant's
 * note), meetingNumber/meetingPassword (set once the counsellor opens the video meeting), deleted (removed from the
 * user's lists; still counts toward the yearly quota), createTime}; "regions" (province → city → district, {n, v, s}).
 * The booking tags are the counsellor domains (tags of module 7).
 */
public class BookingApi {

    /** message mapType of a counselling booking */
    static final int MAP_TYPE = 8;
    private static final long HOUR = 3600_000L;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] TYPES = {"", "视频", "见面", "电话"};
    /** what a booking has to carry, as bookSubcribe receives it */
    private static final String[] REQUIRED = {"description", "patientName", "phoneNo", "emergencyName",
            "emergencyPhoneNo", "tagIds", "startTime"};
    /** the patient's fields, stored as sent */
    private static final String[] PATIENT = {"description", "phoneNo", "patientName", "patientCompany", "patientJob",
            "patientNation", "patientBirth", "patientEducation", "patientMarry", "patientReligion", "patientIncome",
            "patientHealth", "emergencyPhoneNo", "emergencyName", "residence", "hospitalizedAddr", "hospitalizedDate",
            "psychoactiveDrugAddr", "psychoactiveDrugDate", "medicationAddr", "medicationDate", "medicationName"};

    static void register(StubServer server) {
        Store store = server.store;

        // the yearly free consultations of the user's family, and what is left of them
        server.route("/bookSubscribeData", req -> {
            int max = CounselApi.settings(store, req.user).get("yearlyQuota").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("maxCount", max);
            data.addProperty("surplusCount", Math.max(0, max - CounselApi.bookingsThisYear(store, req.user)));
            return ok(data);
        });
        // the topics a booking can name: the counsellor domains, weighted by the counsellors on duty in each
        server.route("/getDefaultTagList", req -> {
            JsonArray tags = new JsonArray();
            for (JsonObject tag : store.where("tags", t -> t.get("module").getAsInt() == CounselApi.MODULE)) {
                int tagId = tag.get("tagId").getAsInt();
                JsonObject row = new JsonObject();
                row.addProperty("id", tagId);
                row.add("tagName", tag.get("tagName"));
                row.addProperty("weight", String.valueOf(store.where("counsellors", c -> c.get("status").getAsInt() == 1
                        && Store.tagged(tagId).test(c)).size()));
                tags.add(row);
            }
            return ok(tags);
        });
        // the residence picker's regions, as a JSON string
        server.route("/getLocationMap", req -> {
            JsonArray regions = new JsonArray();
            for (JsonObject region : store.table("regions")) {
                JsonObject row = region.deepCopy();
                row.remove("id");
                regions.add(row);
            }
            return ok(regions.toString());
        });
        server.route("/bookSubcribe", req -> {
            JsonObject counsellor = req.integer("counsellorId") == null ? null
                    : store.find("counsellors", req.integer("counsellorId"));
            if (counsellor == null || counsellor.get("status").getAsInt() != 1) {
                return fail(1501, "该咨询师已休息");
            }
            int type = req.integer("meetingType", 0);
            boolean myself = Boolean.parseBoolean(req.str("isMyself"));
            for (String field : REQUIRED) {
                if (empty(req.str(field))) {
                    return fail(1001, "参数错误");
                }
            }
            if (type < 1 || type > 3 || !myself && empty(req.str("relationship"))
                    || !req.str("phoneNo").trim().matches("\\d{11}") || !req.str("emergencyPhoneNo").trim().matches("\\d{11}")) {
                return fail(1001, "参数错误");
            }
            if (!myself && !empty(Store.str(req.user, "pid"))) {
                return fail(1002, "越权访问");
            }
            long start = millis(req.str("startTime"));
            if (start < System.currentTimeMillis()) {
                return fail(1001, "请选择今后的预约时间");
            }
            int rule = CounselApi.qualification(store, req.user);
            if (rule == 1302) {
                return fail(rule, "请先完善个人信息");
            } else if (rule == 1303) {
                return fail(rule, "您本年度的免费咨询次数已用完，请联系管理员");
            } else if (rule == 1304) {
                return fail(rule, "院职工子女年龄满18岁以上，不享受心理咨询服务！");
            }
            // the counsellor's free slots: one hour each, none overlapping a booking still open
            int counsellorId = counsellor.get("id").getAsInt();
            if (!store.where("bookings", b -> !deleted(b) && integer(b, "counsellorId") == counsellorId
                    && integer(b, "meetingState") <= 3 && Math.abs(millis(Store.str(b, "startTime")) - start) < HOUR).isEmpty()) {
                return fail(1306, "该时段咨询师已有预约，请选择其他时间");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", req.userId());
            row.addProperty("counsellorId", counsellorId);
            row.addProperty("isMyself", myself);
            row.addProperty("relationship", myself ? null : req.str("relationship"));
            row.addProperty("meetingType", type);
            row.addProperty("meetingState", 1);
            row.addProperty("startTime", format(start));
            for (String field : PATIENT) {
                row.addProperty(field, empty(req.str(field)) ? null : req.str(field).trim());
            }
            row.addProperty("patientSex", req.integer("patientSex"));
            row.addProperty("doctorDiagnose", empty(req.str("medicationDiagnosis")) ? null : req.str("medicationDiagnosis"));
            row.addProperty("tagIds", req.str("tagIds"));
            row.addProperty("tagNames", req.str("tagNames"));
            row.addProperty("isHospitalized", Boolean.parseBoolean(req.str("isHospitalized")));
            row.addProperty("isPsychoactiveDru", Boolean.parseBoolean(req.str("isPsychoactiveDrug")));
            row.addProperty("isMedication", Boolean.parseBoolean(req.str("isMedication")));
            row.add("remark", null);
            row.add("meetingNumber", null);
            row.add("meetingPassword", null);
            row.addProperty("deleted", false);
            store.insert("bookings", row);
            int id = row.get("id").getAsInt();
            store.message(req.userId(), 1, MAP_TYPE, id, "预约已提交", "您预约" + Store.str(counsellor, "realname") + "老师"
                    + Store.str(row, "startTime").substring(0, 16) + "的" + TYPES[type] + "咨询已提交，请等待审核。");
            JsonObject data = new JsonObject();
            data.addProperty("bookId", String.valueOf(id));
            data.add("subcribeTime", row.get("startTime"));
            return ok(data);
        });
        // one booking with its counsellor's name and photo; data null once it is gone
        server.route("/getCounsellorBookInfo", req -> {
            JsonObject booking = mine(store, req);
            if (booking == null) {
                return ok(null);
            }
            JsonObject data = booking.deepCopy();
            JsonObject counsellor = store.find("counsellors", integer(booking, "counsellorId"));
            data.addProperty("counsellorName", counsellor == null ? null : Store.str(counsellor, "realname"));
            data.addProperty("headUrl", counsellor == null ? null : Store.str(counsellor, "headUrl"));
            return ok(data);
        });
        // my bookings of one kind, latest session first
        server.route("/subcribeRecordPage", req -> {
            int type = req.integer("meetingType", 0);
            List<JsonObject> rows = store.where("bookings", b -> integer(b, "userId") == req.userId() && !deleted(b)
                    && integer(b, "meetingType") == type);
            rows.sort(Comparator.comparing((JsonObject b) -> String.valueOf(Store.str(b, "startTime")))
                    .thenComparing(b -> b.get("id").getAsInt()).reversed());
            JsonObject page = Store.page(rows, req.integer("page", 1), req.integer("pageSize", 0));
            JsonArray list = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("list")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject counsellor = store.find("counsellors", integer(b, "counsellorId"));
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "patientName", "startTime", "meetingState", "meetingType", "remark"}) {
                    row.add(field, b.get(field));
                }
                row.addProperty("realname", counsellor == null ? null : Store.str(counsellor, "realname"));
                row.addProperty("phoneNumber", counsellor == null ? null : Store.str(counsellor, "phoneNumber"));
                list.add(row);
            }
            page.add("list", list);
            return ok(page);
        });
        // a finished or cancelled booking leaves the user's lists
        server.route("/deleteBook", req -> {
            JsonObject booking = mine(store, req);
            if (booking == null) {
                return fail(1501, "该数据已下线");
            }
            if (integer(booking, "meetingState") <= 3) {
                return fail(1001, "预约进行中，不能删除");
            }
            booking.addProperty("deleted", true);
            return ok(null);
        });
        // the video meeting of an approved video booking: open from 30 minutes before, once the counsellor has opened it
        server.route("/startMeeting", req -> {
            JsonObject booking = mine(store, req);
            if (booking == null) {
                return fail(1501, "该数据已下线");
            }
            if (integer(booking, "meetingType") != 1 || integer(booking, "meetingState") != 3) {
                return fail(1001, "该预约不能开启视频会话");
            }
            if (System.currentTimeMillis() < millis(Store.str(booking, "startTime")) - HOUR / 2) {
                return fail(1311, "尚未到达预约时间");
            }
            if (empty(Store.str(booking, "meetingNumber"))) {
                return fail(1310, "咨询师还未开启会话");
            }
            JsonObject data = new JsonObject();
            data.add("meetingNumber", booking.get("meetingNumber"));
            data.add("nickname", booking.get("patientName"));
            data.add("password", booking.get("meetingPassword"));
            return ok(data);
        });
    }

    /**
     * The counsellor's assistant reviews a booking (from their own console, not the app): state 2 under review,
     * 3 approved, 4 ended, 5 cancelled, with a note. The user gets a booking message.
     */
    public static JsonObject changeState(Store store, int bookingId, int state, String remark) {
        JsonObject booking = store.find("bookings", bookingId);
        if (booking == null || state < 2 || state > 5) {
            return fail(1001, "参数错误");
        }
        booking.addProperty("meetingState", state);
        booking.addProperty("remark", remark);
        String[] titles = {"", "", "预约审核中", "预约已通过", "预约已结束", "预约已取消"};
        JsonObject counsellor = store.find("counsellors", integer(booking, "counsellorId"));
        store.message(integer(booking, "userId"), 1, MAP_TYPE, bookingId, titles[state], "您预约"
                + (counsellor == null ? "" : Store.str(counsellor, "realname")) + "老师"
                + Store.str(booking, "startTime").substring(0, 16) + "的咨询" + titles[state].substring(2)
                + (empty(remark) ? "" : "：" + remark));
        return ok(null);
    }

    /** The counsellor opens the video meeting of an approved booking (from their console): its number and password. */
    public static JsonObject openMeeting(Store store, int bookingId) {
        JsonObject booking = store.find("bookings", bookingId);
        if (booking == null || integer(booking, "meetingType") != 1 || integer(booking, "meetingState") != 3) {
            return fail(1001, "参数错误");
        }
        booking.addProperty("meetingNumber", String.valueOf(1_000_000_000L + (long) (RANDOM.nextDouble() * 9_000_000_000L)));
        booking.addProperty("meetingPassword", String.valueOf(100_000 + RANDOM.nextInt(900_000)));
        return ok(null);
    }

    /** The user's own booking named by bookId, unless deleted; or null. */
    private static JsonObject mine(Store store, StubServer.Request req) {
        Integer id = req.integer("bookId");
        JsonObject booking = id == null ? null : store.find("bookings", id);
        return booking != null && !deleted(booking) && integer(booking, "userId") == req.userId() ? booking : null;
    }

    private static boolean deleted(JsonObject booking) {
        return booking.has("deleted") && booking.get("deleted").getAsBoolean();
    }

    private static int integer(JsonObject row, String field) {
        String s = Store.str(row, field);
        return s == null ? 0 : (int) Double.parseDouble(s);
    }

    /** "yyyy-MM-dd HH:mm[:ss]" as milliseconds; 0 when it is not a time. */
    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:00").format(millis);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
