package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.stubserver.StubServer;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbgTest {
    @Test
    public void dbg() {
        StubServer server = StubServer.start(18765);
        try {
            PassengerRepository r = Application.getAppComponent().passengerRepository();
            r.login("13912345678", "1234").toBlocking().first();
            server.setLoggedIn(false);
            r.getPassenger().subscribe(p -> System.out.println("DBG next " + p.getNickname()),
                    e -> { System.out.println("DBG err " + e); e.printStackTrace(System.out); },
                    () -> System.out.println("DBG done"));
            System.out.println("DBG logged " + r.isLoggedIn());
            try { Thread.sleep(2000); } catch (Exception e) {}
            System.out.println("DBG logged2 " + r.isLoggedIn());
            try { java.lang.reflect.Field f = PassengerRepository.class.getDeclaredField("remote"); f.setAccessible(true);
              Object rem = f.get(r); System.out.println("DBG remote " + rem.getClass());
              java.util.List<?> l = ((com.cynemex.yypassenger.data.passenger.PassengerDataSource) rem).getPassenger().toList().toBlocking().single(); System.out.println("DBG remote list " + l);
              java.lang.reflect.Field f2 = PassengerRepository.class.getDeclaredField("local"); f2.setAccessible(true);
              System.out.println("DBG local list " + ((com.cynemex.yypassenger.data.passenger.PassengerDataSource) f2.get(r)).getPassenger().toList().toBlocking().single());
            } catch (Exception e) { System.out.println("DBG remote ex " + e); }
            try { Application.getAppComponent().accountService().getWallet().toBlocking().single(); System.out.println("DBG wallet ok"); } catch (Exception e) { System.out.println("DBG wallet " + e); }
        } finally {
            server.stop();
        }
    }
}
