/*
 * Requests a Token from the unauthenticated API with the password grant, sending fixed client
 * values and the grant type "password" together with the given username and password. The result
 * is a Single that emits the token or an error.
 */
package lt.telnolor.pildyk_main.controller.login;

import io.reactivex.Single;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BaseRepositoryWithoutAuth;
import lt.telnolor.pildyk_main.networking.brandtier.Token;
import lt.telnolor.pildyk_main.networking.PildykApiWithoutAuth;

public class LoginRepository extends BaseRepositoryWithoutAuth {

  public static final String PASSWORD = "password";

  @Inject
  public LoginRepository(PildykApiWithoutAuth api) {
    super(api);
  }

  public Single<Token> login(String username, String password) {
    return api.login("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "api.service.example", PASSWORD, username, password);
  }
}
