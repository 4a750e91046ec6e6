package com.ixtarex.world.model;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type it holds must also be Serializable for this to serialize.
 */
public class NoseJob implements Serializable {


    private String homepageName;
    private List<Items> columnList;
    private List<NaturalConvection> banners;
    private List<UndergraduateEducation> homepageNameList;


    /**
     * The nested types implement Serializable, so a NoseJob with a non-empty
     * columnList can be serialized.
     */
    public static final class Items implements Serializable {
        private String name;
        private List<InnerItems> bookInfoItems;
        private List<NaturalConvection> banners;
        private int columnType;
        private int layoutType;
        /**
         * Boxed Integer and Double fields can be null when a value is absent, unlike the int
         * fields, which default to 0.
         */
        private Integer placeCode;
        private Integer homepageCode;
        private List<TopIcList> topicList;
        private List<GenresList> genresList;
        private Double offset;

        public static final class TopIcList implements Serializable {
            /**
             * id : id 标识
             * name : 名字
             * cover : url
             * desc : 描述
             */

            private int id;
            private String name;
            private String cover;
            private String desc;
        }

        public static final class GenresList implements Serializable {
            /**
             * cid : 标签id
             * name : 名字
             * cover : 封面 url
             */

            private Integer cid;
            private String name;
            private String cover;
            private Integer type;
        }

        public static final class InnerItems implements Serializable {

            /**
             * bookId : 书籍id
             * bookName : 书名
             * authorName : 作者
             * cover : 封面
             * type : 类型
             * category : 分类
             * types : 标签
             * intro : 书籍介绍
             * score : 评分
             * watchCount : 观看人数
             * state : 状态
             * hotCount : 热度
             */

            private Integer bookId;
            private String bookName;
            private String authorName;
            private String cover;
            private Integer type;
            private String category;
            private List<String> types;
            private String intro;
            private String score;
            private String watchCount;
            private Integer state;
            private String hotCount;
            private Long freeExpireAt;
            /**
             * Defaults to false when the value is absent.
             */
            private boolean onLibrary;


            private String nowReadCount;
            private String stateName;
        }
    }
}
