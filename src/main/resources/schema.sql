create table if not exists message(id bigint, send_id bigint, role_id bigint, organization_id bigint, source_type int, content varchar);
create table if not exists user_login_log(user_id bigint, login_time bigint);
create table if not exists user_organization(user_id bigint, school_id bigint);
