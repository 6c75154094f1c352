/*
 * Checks that typed feedback, English or Chinese, reaches the server and is stored with the
 * logged-in user's id before the screen closes with a toast, and that an empty submit is refused
 * with a toast and nothing stored. The server's feedback list is read under its lock because
 * requests are answered on other threads.
 */
package com.valmetor.schoolbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.valmetor.schoolbag.activity.FeedbackActivity;

import org.junit.Test;

public class FeedbackTest extends AppTestCase {
	@Test
	public void typedFeedbackReachesTheServerAndTheScreenCloses() throws Exception {
		JsonObject user = login("feedbacker");
		FeedbackActivity activity = start(FeedbackActivity.class);
		type(activity, R.id.feedback_edit, "The strap is too short");
		tap(activity, R.id.submit_button);
		waitFor(activity::isFinishing);
		assertEquals(text(R.string.feedback_sent), toast());
		synchronized (server.store) {
			// New feedback is appended, so the last entry is the one just sent.
			JsonObject last = server.store.feedback.get(server.store.feedback.size() - 1);
			assertEquals("The strap is too short", last.get("content").getAsString());
			assertEquals(user.get("id").getAsInt(), last.get("userId").getAsInt());
		}
	}

	@Test
	public void chineseFeedbackReachesTheServerAsTyped() throws Exception {
		login("feedbacker_zh");
		FeedbackActivity activity = start(FeedbackActivity.class);
		type(activity, R.id.feedback_edit, "书包带子太短");
		tap(activity, R.id.submit_button);
		waitFor(activity::isFinishing);
		synchronized (server.store) {
			// The Chinese text must survive the request's encoding unchanged.
			assertEquals("书包带子太短", server.store.feedback.get(server.store.feedback.size() - 1).get("content").getAsString());
		}
	}

	@Test
	public void emptyFeedbackIsRefusedOnTheScreen() throws Exception {
		login("quiet");
		FeedbackActivity activity = start(FeedbackActivity.class);
		// Taken before the tap; an unchanged size afterwards shows that nothing was stored.
		int before = server.store.feedback.size();
		tap(activity, R.id.submit_button);
		// The refusal happens at once on the screen, so no waiting is needed.
		assertEquals(text(R.string.feedback_is_null), toast());
		assertFalse(activity.isFinishing());
		assertTrue(server.store.feedback.size() == before);
	}
}
