package ru.yandex.direct.web.response;

import java.util.List;

import ru.yandex.direct.domain.ErrorModel;

import unnamed.NameAlias;

public class EnableSharedAccountResponse extends BaseResponse<EnableSharedAccountResponse.Content> {
    public static class Content {
        @NameAlias("AccountID")
        public Integer accountID;
        @NameAlias("Login")
        public String login;
        @NameAlias("Errors")
        public List<ErrorModel> errors;
    }
}
