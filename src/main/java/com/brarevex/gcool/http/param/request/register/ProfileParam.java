package com.brarevex.gcool.http.param.request.register;

/**
 * Profile entered while registering. The presenter's validation rewrites the fields in place: an
 * empty value becomes null, so Gson leaves that key out of the request, and sex is turned into
 * "M" or "F".
 */
public class ProfileParam {

    private String name;
    private String nickname;
    private String birthday;
    private String sex;
    private String email;

    /**
     * Five String arguments in the order name, nickname, birthday, sex, email; a swap still
     * compiles.
     */
    public ProfileParam(String name, String nickname, String birthday, String sex, String email) {
        this.name = name;
        this.nickname = nickname;
        this.birthday = birthday;
        this.sex = sex;
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
