/*
 * Models a news feed as a tree of plain holder classes. The outer list holds NewsParam entries,
 * and each entry may carry a content block, weather, a gas price and a list of notification items.
 * Those items nest further into data, extra data, a guide page, tips and action items. Only
 * NewsParam is Parcelable, and it writes just its five flat fields, so the nested objects survive
 * only on an instance that was filled directly, not on one rebuilt from a Parcel. Unset fields
 * keep Java defaults: null for objects, and 0 or false for primitives.
 */
package com.brarevex.gcool.http.param.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class NewsListParam {
    /**
     * The list is null until setNews is called, so callers iterating it need a null check.
     */
    private List<NewsParam> news;

    public List<NewsParam> getNews() {
        return news;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getNews.
     */
    public void setNews(List<NewsParam> news) {
        this.news = news;
    }

    /**
     * One feed entry. Nothing here enforces which optional parts are filled, so each nested getter
     * may return null.
     */
    public static class NewsParam implements Parcelable {
        /**
         * The Android framework looks up this static CREATOR field to rebuild entries.
         * createFromParcel delegates to the Parcel constructor, and newArray only allocates an
         * array of nulls of the requested size.
         */
        public static final Parcelable.Creator<NewsParam> CREATOR = new Parcelable.Creator<NewsParam>() {
            @Override
            public NewsParam createFromParcel(Parcel source) {
                return new NewsParam(source);
            }

            @Override
            public NewsParam[] newArray(int size) {
                return new NewsParam[size];
            }
        };
        private String type;
        /**
         * gasPrice, data, items and weather are object trees that writeToParcel skips. They are
         * therefore null on any entry rebuilt through CREATOR.
         */
        private GasPrice gasPrice;
        private NewsContentParam data;
        /**
         * Null, not an empty list, until setItems is called.
         */
        private List<NotificationContentParam> items;
        private NewsWeatherParam weather;
        private String title;
        /**
         * invitationCode and memberCard are among the five values carried through a Parcel.
         */
        private String invitationCode;
        private String memberCard;
        /**
         * A primitive int, so a missing value reads as 0. It is the only numeric field written to
         * the Parcel.
         */
        private int membershipCardValid;

        /**
         * Leaves every field at its default, to be filled through the setters.
         */
        public NewsParam() {
        }

        /**
         * Reads values in exactly the order writeToParcel writes them: type, title,
         * invitationCode, memberCard, then membershipCardValid. A Parcel stores no field names.
         * Adding, removing or reordering a read here without the same change in writeToParcel
         * shifts every later value into the wrong field, or fails when readInt meets string data.
         */
        protected NewsParam(Parcel in) {
            this.type = in.readString();
            this.title = in.readString();
            this.invitationCode = in.readString();
            this.memberCard = in.readString();
            this.membershipCardValid = in.readInt();
        }

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public NewsContentParam getData() {
            return data;
        }

        public GasPrice getGasPrice() {
            return gasPrice;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        /**
         * May return null for an entry built from a Parcel or never given items.
         */
        public List<NotificationContentParam> getItems() {
            return items;
        }

        public String getMemberCard() {
            return memberCard;
        }

        public int getMembershipCardValid() {
            return membershipCardValid;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public NewsWeatherParam getWeather() {
            return weather;
        }

        public void setData(NewsContentParam data) {
            this.data = data;
        }

        public void setGasPrice(GasPrice gasPrice) {
            this.gasPrice = gasPrice;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public void setItems(List<NotificationContentParam> items) {
            this.items = items;
        }

        public void setMemberCard(String memberCard) {
            this.memberCard = memberCard;
        }

        public void setMembershipCardValid(int membershipCardValid) {
            this.membershipCardValid = membershipCardValid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWeather(NewsWeatherParam weather) {
            this.weather = weather;
        }

        /**
         * Writes only the flat fields. A round trip through a Parcel keeps the type, title, codes
         * and the validity int, but loses all nested content. The flags argument is not used.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeString(this.title);
            dest.writeString(this.invitationCode);
            dest.writeString(this.memberCard);
            dest.writeInt(this.membershipCardValid);
        }

        /**
         * Content block of an entry: optional membership and plate status, display text, an alert
         * type string, and image and link URLs. All values are stored as given, with no
         * validation.
         */
        public static class NewsContentParam {
            /**
             * membership and plate are null unless set, so readers must check them before calling
             * their flag getters.
             */
            private MemberShipContentParam membership;
            private PlateContentParam plate;
            private String title;
            private String message;
            private String alertType;
            private String imgUrl;
            private String url;

            public String getAlertType() {
                return alertType;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public MemberShipContentParam getMembership() {
                return membership;
            }

            public String getMessage() {
                return message;
            }

            public PlateContentParam getPlate() {
                return plate;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setAlertType(String alertType) {
                this.alertType = alertType;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setMembership(MemberShipContentParam membership) {
                this.membership = membership;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setPlate(PlateContentParam plate) {
                this.plate = plate;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Holds one flag. The field isSet is exposed as isSet() and setSet(), and it is false
             * when never set.
             */
            public static class PlateContentParam {
                private boolean isSet;

                public boolean isSet() {
                    return isSet;
                }

                public void setSet(boolean set) {
                    isSet = set;
                }
            }

            /**
             * Two independent flags, both false by default. Nothing here ties isAddressSet to
             * isSet, so a reader can see the address flag true while isSet is false.
             */
            public static class MemberShipContentParam {
                private boolean isAddressSet;
                private boolean isSet;

                public boolean isAddressSet() {
                    return isAddressSet;
                }

                public boolean isSet() {
                    return isSet;
                }

                public void setAddressSet(boolean addressSet) {
                    isAddressSet = addressSet;
                }

                public void setSet(boolean set) {
                    isSet = set;
                }
            }
        }

        /**
         * Weather block. Its fields are package-private, so code in this package can read or write
         * them directly as well as through the accessors.
         */
        public static class NewsWeatherParam {
            String background;
            String city;
            String region;
            /**
             * An int, so fractional temperatures cannot be held, and a missing value reads as 0.
             */
            int temp;
            /**
             * This type string is separate from NewsParam.type; the two share a name but not a
             * field.
             */
            String type;

            public String getBackground() {
                return background;
            }

            public String getCity() {
                return city;
            }

            public String getRegion() {
                return region;
            }

            public int getTemp() {
                return temp;
            }

            public String getType() {
                return type;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public void setTemp(int temp) {
                this.temp = temp;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Wraps a single package-private float price. A value of 0 means both "unset" and a real
         * zero, and the two cannot be told apart.
         */
        public static class GasPrice {
            float price;

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }
        }

        /**
         * One notification item: a type string, an optional tips message, a data payload and a
         * list of action items.
         */
        public static class NotificationContentParam {
            private String type;
            private ParkingMessage tips;
            private NotificationDataContentParam data;
            /**
             * Null, not empty, until setActionItems is called.
             */
            private List<ParkingActionItem> actionItems;

            public List<ParkingActionItem> getActionItems() {
                return actionItems;
            }

            public NotificationDataContentParam getData() {
                return data;
            }

            public ParkingMessage getTips() {
                return tips;
            }

            public String getType() {
                return type;
            }

            public void setActionItems(List<ParkingActionItem> actionItems) {
                this.actionItems = actionItems;
            }

            public void setData(NotificationDataContentParam data) {
                this.data = data;
            }

            public void setTips(ParkingMessage tips) {
                this.tips = tips;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Flat payload of a notification that mixes display text, lot details, fees and
             * charging status. Nothing here marks which fields belong together. Absent numbers
             * read as 0 and absent strings as null, so a fee of 0 cannot be told apart from a fee
             * that was never sent.
             */
            public static class NotificationDataContentParam {
                private int stationType;
                private String title;
                private String message;
                private String imgUrl;
                private String url;
                private String plate;
                private String type;
                private String typeName;
                /**
                 * Kept as a String, not a number, so any parsing or range check is left to the
                 * reader.
                 */
                private String percentage;
                private String lotId;
                private String lotName;
                /**
                 * fee, feeUnit, coinTime, distance and chargingFee are doubles, while
                 * chargingFeeUnit is a String. No units are recorded in this class.
                 */
                private double fee;
                private double feeUnit;
                private double coinTime;
                private String time;
                private double distance;
                /**
                 * The explicit false equals the boolean default, so it changes nothing. The
                 * accessors are isCharge() and setCharge().
                 */
                private boolean isCharge = false;
                private String chargingFeeUnit;
                private double chargingFee;
                /**
                 * This nested field is also named data. getData() here returns
                 * NotificationDataExtraContentParam, while getData() on the enclosing item returns
                 * this class, so chained calls must keep the two levels apart.
                 */
                private NotificationDataExtraContentParam data;
                private boolean lock;
                private String chargeStatus;
                private boolean newFlag;
                /**
                 * A primitive int, so 0 stands for an absent record id.
                 */
                private int parkingRecordId;

                public String getChargeStatus() {
                    return chargeStatus;
                }

                public double getChargingFee() {
                    return chargingFee;
                }

                public String getChargingFeeUnit() {
                    return chargingFeeUnit;
                }

                public double getCoinTime() {
                    return coinTime;
                }

                public NotificationDataExtraContentParam getData() {
                    return data;
                }

                public double getDistance() {
                    return distance;
                }

                public double getFee() {
                    return fee;
                }

                public double getFeeUnit() {
                    return feeUnit;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getLotId() {
                    return lotId;
                }

                public String getLotName() {
                    return lotName;
                }

                public String getMessage() {
                    return message;
                }

                public int getParkingRecordId() {
                    return parkingRecordId;
                }

                public String getPercentage() {
                    return percentage;
                }

                public String getPlate() {
                    return plate;
                }

                public int getStationType() {
                    return stationType;
                }

                public String getTime() {
                    return time;
                }

                public String getTitle() {
                    return title;
                }

                public String getType() {
                    return type;
                }

                public String getTypeName() {
                    return typeName;
                }

                public String getUrl() {
                    return url;
                }

                public boolean isCharge() {
                    return isCharge;
                }

                public boolean isLock() {
                    return lock;
                }

                public boolean isNewFlag() {
                    return newFlag;
                }

                /**
                 * The setter drops the "is" prefix of the field, matching the isCharge() getter
                 * pair.
                 */
                public void setCharge(boolean charge) {
                    isCharge = charge;
                }

                public void setChargeStatus(String chargeStatus) {
                    this.chargeStatus = chargeStatus;
                }

                public void setChargingFee(double chargingFee) {
                    this.chargingFee = chargingFee;
                }

                public void setChargingFeeUnit(String chargingFeeUnit) {
                    this.chargingFeeUnit = chargingFeeUnit;
                }

                public void setCoinTime(double coinTime) {
                    this.coinTime = coinTime;
                }

                public void setData(NotificationDataExtraContentParam data) {
                    this.data = data;
                }

                public void setDistance(double distance) {
                    this.distance = distance;
                }

                public void setFee(double fee) {
                    this.fee = fee;
                }

                public void setFeeUnit(double feeUnit) {
                    this.feeUnit = feeUnit;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setLock(boolean lock) {
                    this.lock = lock;
                }

                public void setLotId(String lotId) {
                    this.lotId = lotId;
                }

                public void setLotName(String lotName) {
                    this.lotName = lotName;
                }

                public void setMessage(String message) {
                    this.message = message;
                }

                public void setNewFlag(boolean newFlag) {
                    this.newFlag = newFlag;
                }

                public void setParkingRecordId(int parkingRecordId) {
                    this.parkingRecordId = parkingRecordId;
                }

                public void setPercentage(String percentage) {
                    this.percentage = percentage;
                }

                public void setPlate(String plate) {
                    this.plate = plate;
                }

                public void setStationType(int stationType) {
                    this.stationType = stationType;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setTypeName(String typeName) {
                    this.typeName = typeName;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                /**
                 * Extra display data for a notification: subtitle, type name, image, icon and link
                 * URLs, an int action code and an optional guide page.
                 */
                public static class NotificationDataExtraContentParam {
                    private String imgUrl;
                    private String subtitle;
                    private String typeName;
                    private String url;
                    /**
                     * The action code is stored as given; this class attaches no meaning to its
                     * values, and 0 means unset.
                     */
                    private int action;
                    private String iconUrl;
                    /**
                     * Null unless set, so readers must check it before using the guide page
                     * fields.
                     */
                    private GuidePageParam guidePage;

                    public int getAction() {
                        return action;
                    }

                    public GuidePageParam getGuidePage() {
                        return guidePage;
                    }

                    public String getIconUrl() {
                        return iconUrl;
                    }

                    public String getImgUrl() {
                        return imgUrl;
                    }

                    public String getSubtitle() {
                        return subtitle;
                    }

                    public String getTypeName() {
                        return typeName;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setAction(int action) {
                        this.action = action;
                    }

                    public void setGuidePage(GuidePageParam guidePage) {
                        this.guidePage = guidePage;
                    }

                    public void setIconUrl(String iconUrl) {
                        this.iconUrl = iconUrl;
                    }

                    public void setImgUrl(String imgUrl) {
                        this.imgUrl = imgUrl;
                    }

                    public void setSubtitle(String subtitle) {
                        this.subtitle = subtitle;
                    }

                    public void setTypeName(String typeName) {
                        this.typeName = typeName;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    /**
                     * Text for a guide page, including a promo code. expiry is a plain String, so
                     * nothing here parses it or checks whether it has passed.
                     */
                    public static class GuidePageParam {
                        private String description;
                        private String expiry;
                        private String imgUrl;
                        private String name;
                        private String notice;
                        private String promoCode;

                        public String getDescription() {
                            return description;
                        }

                        public String getExpiry() {
                            return expiry;
                        }

                        public String getImgUrl() {
                            return imgUrl;
                        }

                        public String getName() {
                            return name;
                        }

                        public String getNotice() {
                            return notice;
                        }

                        public String getPromoCode() {
                            return promoCode;
                        }

                        public void setDescription(String description) {
                            this.description = description;
                        }

                        public void setExpiry(String expiry) {
                            this.expiry = expiry;
                        }

                        public void setImgUrl(String imgUrl) {
                            this.imgUrl = imgUrl;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public void setNotice(String notice) {
                            this.notice = notice;
                        }

                        public void setPromoCode(String promoCode) {
                            this.promoCode = promoCode;
                        }
                    }
                }
            }

            /**
             * A tip given as an HTML string plus an int action code.
             */
            public static class ParkingMessage {
                /**
                 * Stored unescaped and unchecked, so the rendering code decides how to display it.
                 */
                private String html;
                private int action;

                public int getAction() {
                    return action;
                }

                public String getHtml() {
                    return html;
                }

                public void setAction(int action) {
                    this.action = action;
                }

                public void setHtml(String html) {
                    this.html = html;
                }
            }

            /**
             * One action offered on a notification: a name, a phone string, an int res, a lock
             * flag, an amount, a game id and a parking zone.
             */
            public static class ParkingActionItem {
                private String name;
                private String phone;
                /**
                 * A raw int with no meaning assigned in this class.
                 */
                private int res;
                private boolean lock;
                /**
                 * A float, so decimal amounts are held approximately. For example, 0.1f is stored
                 * as about 0.1000000015, and exact comparisons or sums can drift.
                 */
                private float amount;
                private int gameId;
                private String parkingZone;

                public float getAmount() {
                    return amount;
                }

                public int getGameId() {
                    return gameId;
                }

                public String getName() {
                    return name;
                }

                public String getParkingZone() {
                    return parkingZone;
                }

                public String getPhone() {
                    return phone;
                }

                public int getRes() {
                    return res;
                }

                /**
                 * A separate lock flag from the one on NotificationDataContentParam; the two are
                 * not linked.
                 */
                public boolean isLock() {
                    return lock;
                }

                public void setAmount(float amount) {
                    this.amount = amount;
                }

                public void setGameId(int gameId) {
                    this.gameId = gameId;
                }

                public void setLock(boolean lock) {
                    this.lock = lock;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setParkingZone(String parkingZone) {
                    this.parkingZone = parkingZone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setRes(int res) {
                    this.res = res;
                }
            }
        }
    }
}
