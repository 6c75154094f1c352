// Backend replacement (stand-in) for the app's server: one handler per endpoint under /servicepack/,
// each taking the request envelope {currentPage, perPageCount, data} and answering {statuscode, message, data}.
package server;

import static server.Store.arr;
import static server.Store.dbl;
import static server.Store.dec;
import static server.Store.find;
import static server.Store.i;
import static server.Store.l;
import static server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class Api {
	private final Store st;
	private final SecureRandom random = new SecureRandom();
	/** lower-case path without ".json" -> handler. */
	final Map<String, Function<JsonObject, JsonObject>> table = new HashMap<>();

	Api(Store st) {
		this.st = st;
		on("user/login", this::login);
		on("user/register", this::register);
		on("user/personalInfo", r -> {
			JsonObject u = st.user(i(data(r), "id"));
			return u == null ? reply(1004, "no such user", null) : ok(userView(u, i(data(r), "fansId")));
		});
		on("user/update", this::updateUser);
		on("FansController/inserFans", r -> follow(data(r), true));
		on("FansController/cancelFans", r -> follow(data(r), false));
		on("FansController/queryToFansPage", r -> fansPage(r, "uid", "whoid"));
		on("FansController/queryBeFansPage", r -> fansPage(r, "whoid", "uid"));
		on("device/findDevice", r -> {
			JsonArray a = new JsonArray();
			for (JsonObject b : st.bindings)
				if (i(b, "userId") == i(data(r), "id"))
					a.add(deviceView(find(st.devices, "id", i(b, "deviceId")), b));
			return ok(a);
		});
		on("device/findDeviceDetail", this::deviceDetail);
		on("device/bindingDevice", this::bindDevice);
		on("device/deviceWarnSetting", r -> {
			JsonObject b = st.binding(i(data(r), "deviceId"), i(data(r), "userId"));
			if (b == null)
				return reply(1088, "this device is not bound to you", null);
			b.addProperty("warntype", i(data(r), "warntype"));
			return ok(b.deepCopy());
		});
		on("sendsms/send", r -> {
			String phone = s(data(r), "phone");
			if (phone == null || !phone.matches("\\+?\\d{5,15}"))
				return reply(500, "please enter a valid phone number", null);
			String code = String.format("%06d", random.nextInt(1000000));
			st.smsCodes.put(phone, code);
			// This handler only prints the code to standard output and sends no text message. The
			// code stays in smsCodes until checkCode accepts it.
			System.out.println("SMS to " + phone + ": " + code);
			return reply(200, "code sent", null);
		});
		on("sendsms/checkChptcha", this::checkCode);
		on("fence/getFenceListByUserId", r -> {
			int dev = i(data(r), "deviceId"), user = i(data(r), "userId");
			return ok(list(st.fences, f -> dev != 0 ? i(f, "deviceId") == dev : i(f, "userId") == user));
		});
		on("fence/create", this::createFence);
		on("fence/update", r -> {
			JsonObject f = find(st.fences, "id", i(data(r), "id"));
			if (f == null)
				return reply(500, "no such fence", null);
			copyFence(data(r), f);
			return ok(f.deepCopy());
		});
		on("fence/del", r -> {
			JsonObject f = find(st.fences, "id", i(data(r), "id"));
			if (f == null)
				return reply(500, "no such fence", null);
			st.fences.remove(f);
			return ok(f);
		});
		on("protect/queryProtect", r -> {
			JsonObject dev = find(st.devices, "id", i(data(r), "deviceId"));
			if (dev == null || !dev.has("protect"))
				return reply(200, "no position reported yet", null);
			JsonObject p = dev.getAsJsonObject("protect").deepCopy();
			List<JsonObject> users = st.bindingsOf(dev);
			p.addProperty("id", i(dev, "id"));
			p.addProperty("deviceId", i(dev, "id"));
			p.addProperty("userId", users.isEmpty() ? i(data(r), "userId") : i(users.get(0), "userId"));
			p.add("createTime", p.remove("time"));
			return ok(p);
		});
		on("protect/getBeforePosition", r -> {
			List<JsonObject> ps = positions(st.deviceByHw(s(data(r), "deviceId")), null);
			if (ps.isEmpty())
				return reply(200, "no position reported yet", null);
			JsonObject p = ps.get(ps.size() - 1).deepCopy();
			p.add("createTime", p.remove("time"));
			p.addProperty("deviceId", s(data(r), "deviceId"));
			return ok(p);
		});
		on("protect/getDayFootprint", r -> {
			LocalDate day;
			try {
				day = LocalDate.parse(s(data(r), "day"), DateTimeFormatter.ofPattern("yyyy-M-d"));
			} catch (RuntimeException e) {
				return reply(500, "bad day", new JsonArray());
			}
			JsonArray a = new JsonArray();
			for (JsonObject p : positions(st.deviceByHw(s(data(r), "deviceId")), day)) {
				JsonObject c = new JsonObject(); // CoordinateDetail: x = longitude, y = latitude
				c.addProperty("x", dbl(p, "longitude"));
				c.addProperty("y", dbl(p, "latitude"));
				c.addProperty("type", i(p, "type"));
				c.addProperty("time", l(p, "time"));
				c.addProperty("createTime", l(p, "time"));
				a.add(c);
			}
			return ok(a);
		});
		on("voice/openVoice", r -> {
			JsonObject dev = find(st.devices, "id", i(data(r), "id"));
			if (dev == null)
				dev = st.deviceByHw(s(data(r), "deviceId"));
			List<JsonObject> vs = voices(dev);
			return vs.isEmpty() ? reply(200, "no recording yet", null) : ok(vs.get(0));
		});
		on("voice/getVoiceListpage", r -> page(r, voices(find(st.devices, "id", i(data(r), "deviceId")))));
		on("dynamic/getFansDynamicPage", r -> {
			int me = i(data(r), "userId");
			List<JsonObject> l = list(st.dynamics, d -> i(data(r), "showType") != 1 || i(d, "userId") == me
					|| follows(me, i(d, "userId")));
			return page(r, dynViews(l, me));
		});
		on("dynamic/queryOwnCommentDynamic", r -> {
			int me = i(data(r), "userId");
			return page(r, dynViews(list(st.dynamics, d -> i(d, "userId") == me
					|| !list(st.comments, c -> i(c, "dynamicId") == i(d, "id") && i(c, "userId") == me).isEmpty()), me));
		});
		on("dynamic/publish", this::publish);
		on("dynamic/addpraiseCount", r -> praise(data(r), true));
		on("dynamic/canclePraise", r -> praise(data(r), false));
		on("comment/reply", this::reply);
		on("forum/getForums", r -> page(r, newest(st.forums)));
		on("forum/queryJoinForumPage", r -> page(r, newest(list(st.forums, f -> i(f, "userId") == i(data(r), "userId")))));
		on("nursery/getNurseryBycity", this::nurseries);
		on("nursery/getNurseryComment", r -> {
			List<JsonObject> l = new ArrayList<>();
			for (JsonObject c : newest(list(st.nurseryComments, c -> i(c, "nurseryId") == i(data(r), "nurseryId"))))
				l.add(nurseryCommentView(c));
			return page(r, l);
		});
		on("nursery/addComment", this::addNurseryComment);
		on("nursery/userAdd", r -> {
			JsonObject n = find(st.nurseries, "id", i(data(r), "nurseryId"));
			if (n != null)
				n.addProperty("addNum", i(n, "addNum") + 1);
			return ok(st.add(st.nurseryUsers, data(r).deepCopy()));
		});
		on("ad/getAdBySeatId", r -> ok(list(st.ads, a -> i(a, "seatId") == i(data(r), "seatId")
				&& !"false".equals(s(a, "status")))));
		on("active/getActiveListpage", r -> page(r, newest(list(st.activities, a -> i(a, "type") == i(data(r), "type")))));
		on("message/queryMessage", r -> page(r, newest(list(st.messages, m -> i(m, "receiverId") == 0
				|| i(m, "receiverId") == i(data(r), "id")))));
		on("feedback/publish", r -> {
			if (s(data(r), "content") == null || s(data(r), "content").trim().isEmpty())
				return reply(500, "please write something", null);
			JsonObject f = data(r).deepCopy();
			f.addProperty("createTime", System.currentTimeMillis());
			return ok(st.add(st.feedback, f));
		});
		on("pkg/update", r -> {
			JsonObject newest = null;
			for (JsonObject p : st.packages)
				if (newest == null || i(p, "versionId") > i(newest, "versionId"))
					newest = p;
			return newest == null || i(newest, "versionId") <= i(data(r), "versionId") ? reply(200, "already the newest version", null) : ok(newest);
		});
	}

	private void on(String path, Function<JsonObject, JsonObject> h) {
		table.put(path.toLowerCase(), h);
	}

	// ---- envelope ----

	static JsonObject reply(int code, String message, JsonElement data) {
		JsonObject r = new JsonObject();
		r.addProperty("statuscode", code);
		r.addProperty("message", message);
		r.add("data", data);
		return r;
	}

	static JsonObject ok(JsonElement data) {
		return reply(200, "ok", data);
	}

	static JsonObject ok(List<JsonObject> l) {
		JsonArray a = new JsonArray();
		l.forEach(a::add);
		return ok(a);
	}

	static JsonObject data(JsonObject req) {
		return req.has("data") && req.get("data").isJsonObject() ? req.getAsJsonObject("data") : new JsonObject();
	}

	/** The page currentPage (from 1) of perPageCount items, as MoguPageData. */
	static JsonObject page(JsonObject req, List<JsonObject> all) {
		int per = i(req, "perPageCount") > 0 ? i(req, "perPageCount") : 10, cur = Math.max(1, i(req, "currentPage"));
		JsonArray a = new JsonArray();
		for (int k = (cur - 1) * per; k < Math.min(all.size(), cur * per); k++)
			a.add(all.get(k));
		JsonObject r = ok(a);
		r.addProperty("currentPage", cur);
		r.addProperty("totalCount", all.size());
		r.addProperty("perPageCount", per);
		return r;
	}

	static List<JsonObject> list(List<JsonObject> l, Predicate<JsonObject> p) {
		List<JsonObject> r = new ArrayList<>();
		for (JsonObject o : l)
			if (p.test(o))
				r.add(o);
		return r;
	}

	static List<JsonObject> newest(List<JsonObject> l) {
		List<JsonObject> r = new ArrayList<>(l);
		r.sort(Comparator.comparingLong((JsonObject o) -> -l(o, "createTime")).thenComparing(o -> -i(o, "id")));
		return r;
	}

	// ---- users ----

	private JsonObject login(JsonObject r) {
		JsonObject u = st.user(s(data(r), "username"));
		if (u == null || s(u, "password") == null || !s(u, "password").equals(s(data(r), "password")))
			return reply(1002, "wrong username or password", null);
		return ok(userView(u, i(u, "id")));
	}

	private JsonObject register(JsonObject r) {
		JsonObject d = data(r);
		String oauth = s(d, "oauthUser");
		if (oauth != null) { // third-party sign-in: register on first use, then log in
			for (JsonObject u : st.users)
				if (oauth.equals(s(u, "oauthUser")) && i(u, "oauthType") == i(d, "oauthType")) {
					JsonObject v = userView(u, i(u, "id"));
					v.addProperty("password", s(u, "password"));
					return ok(v);
				}
			String name = "oauth" + i(d, "oauthType") + "_" + oauth;
			if (st.user(name) != null)
				return reply(1057, "username already registered", null);
			JsonObject u = newUser(name, Long.toHexString(random.nextLong()), dec(s(d, "nickname")));
			u.addProperty("oauthUser", oauth);
			u.addProperty("oauthType", i(d, "oauthType"));
			u.addProperty("img", s(d, "img"));
			JsonObject v = userView(u, i(u, "id"));
			v.addProperty("password", s(u, "password"));
			return ok(v);
		}
		String name = s(d, "username"), pwd = s(d, "password");
		if (name == null || name.isEmpty() || pwd == null || pwd.isEmpty())
			return reply(500, "username and password are required", null);
		if (st.user(name) != null)
			return reply(1057, "username already registered", null);
		JsonObject u = newUser(name, pwd, d.has("nickname") ? dec(s(d, "nickname")) : name);
		return ok(userView(u, i(u, "id")));
	}

	private JsonObject newUser(String name, String pwd, String nickname) {
		JsonObject u = new JsonObject();
		u.addProperty("username", name);
		u.addProperty("password", pwd);
		u.addProperty("nickname", nickname);
		u.addProperty("createTime", System.currentTimeMillis());
		return st.add(st.users, u);
	}

	private static final String[] ENCODED = { "nickname", "guardian", "grade", "signature", "city", "address" };
	private static final List<String> FIXED = List.of("id", "username", "password", "fans", "friends", "attention",
			"dynamicNum", "fansId", "oauthUser", "oauthType", "statusCode", "moguUserTerminalPo", "moguPushTerminalPo",
			"wealth", "createTime");

	private JsonObject updateUser(JsonObject r) {
		JsonObject d = data(r), u = st.user(i(d, "id"));
		if (u == null)
			return reply(1004, "no such user", null);
		String oldImg = s(u, "img");
		for (Map.Entry<String, JsonElement> e : d.entrySet())
			if (!FIXED.contains(e.getKey()) && !e.getValue().isJsonNull())
				u.add(e.getKey(), e.getValue());
		for (String k : ENCODED)
			if (d.has(k))
				u.addProperty(k, dec(s(d, k)));
		String img = d.has("img") ? st.putImage(s(d, "img")) : null;
		u.addProperty("img", img != null ? img : oldImg);
		if (d.has("birthday") && Store.time(s(d, "birthday")) != null)
			u.addProperty("birthday", String.valueOf(Store.time(s(d, "birthday"))));
		u.addProperty("updateTime", System.currentTimeMillis());
		return reply(200, "saved", userView(u, i(u, "id")));
	}

	/** A user as another (viewer) sees it: counts computed, password left out, unboxed numbers present. */
	JsonObject userView(JsonObject u, int viewer) {
		JsonObject v = u.deepCopy();
		v.remove("password");
		int id = i(u, "id");
		v.addProperty("fans", list(st.fans, f -> i(f, "whoid") == id).size());
		v.addProperty("friends", list(st.fans, f -> i(f, "uid") == id).size());
		v.addProperty("attention", follows(viewer, id) ? 1 : 0);
		v.addProperty("dynamicNum", String.valueOf(list(st.dynamics, d -> i(d, "userId") == id).size()));
		for (String k : new String[] { "sex", "weight", "rideCount", "totalKM", "totalCal", "totalTime", "maxSpeed",
				"avgSpeed" })
			if (!v.has(k))
				v.addProperty(k, 0);
		if (v.has("birthday"))
			v.addProperty("birthday", s(v, "birthday"));
		return v;
	}

	private boolean follows(int uid, int whoid) {
		for (JsonObject f : st.fans)
			if (i(f, "uid") == uid && i(f, "whoid") == whoid)
				return true;
		return false;
	}

	private JsonObject follow(JsonObject d, boolean on) {
		int me = i(d, "uid"), who = i(d, "whoid");
		JsonObject target = st.user(who);
		if (target == null || st.user(me) == null)
			return reply(1004, "no such user", null);
		if (me == who)
			return reply(500, "you cannot follow yourself", userView(target, me));
		boolean was = follows(me, who);
		if (on && !was) {
			JsonObject f = new JsonObject();
			f.addProperty("uid", me);
			f.addProperty("whoid", who);
			f.addProperty("status", 1);
			st.add(st.fans, f);
		}
		if (!on)
			st.fans.removeIf(f -> i(f, "uid") == me && i(f, "whoid") == who);
		return reply(200, on ? (was ? "already followed" : "followed") : (was ? "unfollowed" : "not followed"),
				userView(target, me));
	}

	private JsonObject fansPage(JsonObject r, String mine, String other) {
		int me = i(data(r), "uid"); // the user whose list it is
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject f : st.fans)
			if (i(f, mine) == me && st.user(i(f, other)) != null)
				l.add(userView(st.user(i(f, other)), me));
		return page(r, l);
	}

	private JsonObject checkCode(JsonObject r) {
		JsonObject d = data(r);
		String phone = s(d, "phone"), code = st.smsCodes.get(phone);
		if (code == null || !code.equals(s(d, "chptcha")))
			return reply(1006, "wrong verification code", null);
		st.smsCodes.remove(phone);
		JsonObject u = st.user(i(d, "userId"));
		if (u != null)
			u.addProperty("phone", phone);
		JsonObject b = st.binding(i(d, "deviceId"), i(d, "userId"));
		if (b != null)
			b.addProperty("phone", phone);
		JsonObject v = d.deepCopy();
		v.remove("chptcha");
		return reply(200, "phone bound", v);
	}

	// ---- devices ----

	private static JsonObject deviceView(JsonObject dev, JsonObject binding) {
		JsonObject v = new JsonObject();
		for (String k : new String[] { "id", "deviceId", "devicePwd", "type", "phone", "onOff", "onOff2", "soc",
				"imsi", "iccid", "status" })
			if (dev.has(k))
				v.add(k, dev.get(k));
		v.addProperty("userId", i(binding, "userId"));
		v.addProperty("warntype", i(binding, "warntype"));
		return v;
	}

	private JsonObject domain(JsonObject dev, JsonObject binding) {
		JsonObject r = new JsonObject();
		r.add("device", deviceView(dev, binding));
		JsonArray users = new JsonArray();
		for (JsonObject b : st.bindingsOf(dev)) {
			JsonObject u = new JsonObject(), user = st.user(i(b, "userId"));
			u.addProperty("id", i(b, "userId"));
			u.addProperty("phone", s(b, "phone"));
			u.addProperty("nickname", s(user, "nickname"));
			users.add(u);
		}
		r.add("userList", users);
		return r;
	}

	private JsonObject deviceDetail(JsonObject r) {
		int me = i(data(r), "userId"), id = i(data(r), "id");
		for (JsonObject b : st.bindings)
			if (i(b, "userId") == me && (id == 0 || i(b, "deviceId") == id))
				return ok(domain(find(st.devices, "id", i(b, "deviceId")), b));
		return reply(1088, "please bind and set up the device first", null);
	}

	private JsonObject bindDevice(JsonObject r) {
		JsonObject d = data(r), dev = st.deviceByHw(s(d, "deviceId")), me = st.user(i(d, "userId"));
		if (dev == null || !String.valueOf(s(dev, "devicePwd")).equals(s(d, "devicePwd")))
			return reply(1086, "wrong device number or password", null);
		if (me == null)
			return reply(1004, "no such user", null);
		JsonObject mine = st.binding(i(dev, "id"), i(me, "id"));
		if (mine != null)
			return reply(1087, "this device is already bound to you", domain(dev, mine));
		List<JsonObject> others = st.bindingsOf(dev);
		if (!others.isEmpty())
			return reply(1111, "this device is bound to another user", domain(dev, others.get(0)));
		return reply(200, "device bound", domain(dev, st.bind(dev, me)));
	}

	/** The device's GPS reports in time order, of one day when day is given. */
	private static List<JsonObject> positions(JsonObject dev, LocalDate day) {
		List<JsonObject> r = new ArrayList<>();
		for (JsonElement e : arr(dev, "positions")) {
			JsonObject p = e.getAsJsonObject();
			if (day == null || Instant.ofEpochMilli(l(p, "time")).atZone(ZoneId.systemDefault()).toLocalDate().equals(day))
				r.add(p);
		}
		r.sort(Comparator.comparingLong(p -> l(p, "time")));
		return r;
	}

	/** The device's voice recordings, newest first. */
	private static List<JsonObject> voices(JsonObject dev) {
		List<JsonObject> r = new ArrayList<>();
		for (JsonElement e : arr(dev, "voices")) {
			JsonObject v = e.getAsJsonObject().deepCopy();
			v.add("createTime", v.remove("time"));
			r.add(v);
		}
		r.sort(Comparator.comparingLong(v -> -l(v, "createTime")));
		return r;
	}

	// ---- fences ----

	private static void copyFence(JsonObject from, JsonObject to) {
		for (String k : new String[] { "userId", "deviceId", "radius", "latitude", "longitude", "status" })
			if (from.has(k))
				to.add(k, from.get(k));
		for (String k : new String[] { "title", "address" })
			if (from.has(k))
				to.addProperty(k, dec(s(from, k)));
	}

	private JsonObject createFence(JsonObject r) {
		JsonObject d = data(r);
		if (find(st.devices, "id", i(d, "deviceId")) == null)
			return reply(500, "please bind a device first", null);
		if (i(d, "radius") <= 0 || dbl(d, "latitude") == 0 || dbl(d, "longitude") == 0 || s(d, "title") == null)
			return reply(500, "please give the fence a name, a place and a radius", null);
		for (JsonObject f : st.fences)
			if (i(f, "deviceId") == i(d, "deviceId") && dec(s(d, "title")).equals(s(f, "title")))
				return reply(2100, "a fence with this name already exists", null);
		JsonObject f = new JsonObject();
		f.addProperty("status", 0);
		copyFence(d, f);
		return reply(200, "fence saved", st.add(st.fences, f).deepCopy());
	}

	// ---- dynamics ----

	private List<JsonObject> dynViews(List<JsonObject> l, int viewer) {
		List<JsonObject> r = new ArrayList<>();
		for (JsonObject d : newest(l)) {
			JsonObject v = d.deepCopy(), u = st.user(i(d, "userId"));
			int id = i(d, "id");
			v.addProperty("nickname", s(u, "nickname"));
			v.addProperty("userImg", s(u, "img"));
			JsonArray ps = new JsonArray(), cs = new JsonArray();
			for (JsonObject p : list(st.praises, p -> i(p, "dynamicId") == id))
				ps.add(p);
			for (JsonObject c : list(st.comments, c -> i(c, "dynamicId") == id))
				cs.add(commentView(c));
			v.add("praises", ps);
			v.add("comments", cs);
			v.addProperty("praisecount", ps.size());
			v.addProperty("commentCount", cs.size());
			v.addProperty("isNoPraise", praised(id, viewer) ? 1 : 0); // 1 = the viewer has praised it
			r.add(v);
		}
		return r;
	}

	private boolean praised(int dynamicId, int userId) {
		return !list(st.praises, p -> i(p, "dynamicId") == dynamicId && i(p, "userId") == userId).isEmpty();
	}

	/** A comment with its author and, for a reply, the author of the comment replied to (replyId). */
	private JsonObject commentView(JsonObject c) {
		JsonObject v = c.deepCopy(), u = st.user(i(c, "userId"));
		v.addProperty("nickname", s(u, "nickname"));
		v.addProperty("userImg", s(u, "img"));
		JsonObject to = i(c, "replyId") == 0 ? null : find(st.comments, "id", i(c, "replyId"));
		if (to != null) {
			v.addProperty("replyUserId", i(to, "userId"));
			v.addProperty("replyUserNickname", s(st.user(i(to, "userId")), "nickname"));
		}
		return v;
	}

	private JsonObject publish(JsonObject r) {
		JsonObject d = data(r);
		if (st.user(i(d, "userId")) == null)
			return reply(1004, "no such user", null);
		List<String> urls = new ArrayList<>();
		if (s(d, "imgs") != null)
			for (String part : s(d, "imgs").split(","))
				if (!part.isEmpty())
					urls.add(st.putImage(part));
		urls.removeIf(u -> u == null);
		JsonObject dyn = new JsonObject();
		dyn.addProperty("userId", i(d, "userId"));
		dyn.addProperty("content", dec(s(d, "content")));
		dyn.addProperty("title", dec(s(d, "title")));
		dyn.addProperty("address", dec(s(d, "address")));
		dyn.addProperty("imgs", urls.isEmpty() ? null : String.join(",", urls));
		dyn.addProperty("latitude", dbl(d, "latitude"));
		dyn.addProperty("longitude", dbl(d, "longitude"));
		dyn.addProperty("showType", i(d, "showType"));
		dyn.addProperty("createTime", System.currentTimeMillis());
		return reply(200, "published", st.add(st.dynamics, dyn).deepCopy());
	}

	private JsonObject praise(JsonObject d, boolean on) {
		int id = i(d, "dynamicId"), me = i(d, "userId");
		if (find(st.dynamics, "id", id) == null || st.user(me) == null)
			return reply(500, "no such dynamic", new JsonArray());
		if (on && praised(id, me))
			return reply(2010, "already praised", praisesOf(id));
		if (on) {
			JsonObject p = new JsonObject();
			p.addProperty("dynamicId", id);
			p.addProperty("userId", me);
			p.addProperty("nickname", s(st.user(me), "nickname"));
			st.add(st.praises, p);
		} else
			st.praises.removeIf(p -> i(p, "dynamicId") == id && i(p, "userId") == me);
		return reply(200, on ? "praised" : "praise cancelled", praisesOf(id));
	}

	private JsonArray praisesOf(int dynamicId) {
		JsonArray a = new JsonArray();
		for (JsonObject p : list(st.praises, p -> i(p, "dynamicId") == dynamicId))
			a.add(p);
		return a;
	}

	private JsonObject reply(JsonObject r) {
		JsonObject d = data(r);
		int id = i(d, "dynamicId");
		if (find(st.dynamics, "id", id) == null || st.user(i(d, "userId")) == null)
			return reply(500, "no such dynamic", new JsonArray());
		String text = dec(s(d, "content"));
		if (text == null || text.trim().isEmpty())
			return reply(500, "please write a comment", new JsonArray());
		JsonObject c = new JsonObject();
		c.addProperty("dynamicId", id);
		c.addProperty("userId", i(d, "userId"));
		c.addProperty("content", text);
		c.addProperty("replyId", i(d, "replyId"));
		st.add(st.comments, c);
		JsonArray a = new JsonArray();
		for (JsonObject x : list(st.comments, x -> i(x, "dynamicId") == id))
			a.add(commentView(x));
		return reply(200, "commented", a);
	}

	// ---- nurseries ----

	private JsonObject nurseries(JsonObject r) {
		JsonObject d = data(r);
		String city = dec(s(d, "cityName"));
		String c = city == null ? "" : city.replaceAll("市$", "");
		double lat = dbl(d, "latitude"), lng = dbl(d, "longitude");
		List<JsonObject> l = list(st.nurseries, n -> c.isEmpty() || c.equals(String.valueOf(s(n, "cityName")).replaceAll("市$", "")));
		if (lat != 0 || lng != 0) // nearest first
			l.sort(Comparator.comparingDouble(n -> Math.hypot(dbl(n, "latitude") - lat, dbl(n, "longitude") - lng)));
		return page(r, l);
	}

	private JsonObject nurseryCommentView(JsonObject c) {
		JsonObject v = c.deepCopy(), u = st.user(i(c, "userId"));
		if (u != null) {
			v.addProperty("nickName", s(u, "nickname"));
			v.addProperty("userImg", s(u, "img"));
		}
		return v;
	}

	private static final String[] STARS = { "one", "two", "three", "four", "five" };

	private JsonObject addNurseryComment(JsonObject r) {
		JsonObject d = data(r), n = find(st.nurseries, "id", i(d, "nurseryId"));
		int star = i(d, "star");
		if (n == null || st.user(i(d, "userId")) == null)
			return reply(500, "no such nursery", null);
		if (star < 1 || star > 5)
			return reply(500, "please give 1 to 5 stars", null);
		String text = dec(s(d, "comment"));
		if (text == null || text.trim().isEmpty())
			return reply(500, "please write a comment", null);
		JsonObject c = new JsonObject();
		c.addProperty("nurseryId", i(n, "id"));
		c.addProperty("userId", i(d, "userId"));
		c.addProperty("star", star);
		c.addProperty("comment", text);
		c.addProperty("createTime", System.currentTimeMillis());
		st.add(st.nurseryComments, c);
		n.addProperty(STARS[star - 1] + "Star", i(n, STARS[star - 1] + "Star") + 1);
		int total = 0, sum = 0;
		for (int k = 0; k < 5; k++) {
			total += i(n, STARS[k] + "Star");
			sum += (k + 1) * i(n, STARS[k] + "Star");
		}
		for (int k = 0; k < 5; k++)
			n.addProperty(STARS[k] + "Rate", Math.round(100f * i(n, STARS[k] + "Star") / total) / 100f);
		n.addProperty("avgStar", Math.round(10f * sum / total) / 10f);
		n.addProperty("commentNum", i(n, "commentNum") + 1);
		return reply(200, "comment added", nurseryCommentView(c));
	}
}
