package com.belnofen.digitalcoaching.jobs;

import static org.junit.Assert.assertEquals;

import com.belnofen.digitalcoaching.Member;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.host.Host;

/** Start-up and account jobs, from the program's start against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartUpJobsTest {
  private Host host;

  @After public void stop() {
    host.server.stop();
  }

  @Test public void freeMemberLogsInAndIsSentToThePackages() throws Exception {
    host = new Host();
    Member member = Member.register(host, "9876500001");
    member.logIn(host);
    assertEquals("PackageListActivity", host.front().getClass().getSimpleName());
  }
}
