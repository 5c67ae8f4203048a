/*
 * Builds two account bindings that share one anonymous AccountsService, a user description holding
 * both bindings, and a copy of it with a new phone. It then creates a user record and throws and
 * catches a PaaSException, printing each result to standard output.
 */
import com.e1c.g5rt.appengine.core.paas.espi.AccountBinding;
import com.e1c.g5rt.appengine.core.paas.espi.PaaSException;
import com.e1c.g5rt.appengine.core.paas.espi.PaaSException.PaaSExceptionKind;
import com.e1c.g5rt.appengine.core.paas.espi.UserDescription;
import com.e1c.g5rt.appengine.core.paas.espi.UserRecord;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsService;

import java.util.Set;
import java.util.UUID;

/**
 * A caller of the module: run it with the built module and the stand-ins on the module path,
 * as the README shows.
 */
public class Example
{
    public static void main(String[] args)
    {
        // An empty anonymous implementation compiles because the interface declares no methods,
        // and both bindings share this one instance.
        AccountsService service = new AccountsService() {};
        AccountBinding main = new AccountBinding("main", service);
        AccountBinding reserve = new AccountBinding("reserve", service);
        // The names differ, so this prints false even though the service is shared.
        System.out.println("bindings equal: " + main.equals(reserve));

        UserDescription user = new UserDescription(UUID.randomUUID(), "ivanov", "accountant")
                .withAccounts(Set.of(main, reserve));
        // withPhone returns a new description and leaves user unchanged; the copy's phoneVerified
        // is false.
        UserDescription changed = user.withPhone("+7 900 000-00-00");
        System.out.println("user: " + user.name + ", phone '" + user.phone + "', accounts " + user.accounts.size());
        System.out.println("changed: phone '" + changed.phone + "', verified " + changed.phoneVerified);
        // Prints false, because the two descriptions differ in phone.
        System.out.println("descriptions equal: " + user.equals(changed));

        UserRecord record = new UserRecord("users", "accounting", "settings.xml");
        System.out.println("record: " + record.namespace + "/" + record.tag + "/" + record.name);

        try
        {
            // The exception is thrown and caught in place only to show getKind and getMessage.
            throw new PaaSException("no such user list", PaaSExceptionKind.UserListNotFound);
        }
        catch (PaaSException e)
        {
            System.out.println("caught: " + e.getKind() + ": " + e.getMessage());
        }
    }
}
