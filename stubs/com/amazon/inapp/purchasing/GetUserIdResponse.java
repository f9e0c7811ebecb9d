// Stand-in for GetUserIdResponse of Amazon's in-app purchasing SDK, which no registry serves.
package com.amazon.inapp.purchasing;

/** The answer to a user id request; its callers read nothing from it. */
public class GetUserIdResponse {
}
